package com.android.cts.gms.people.service;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.internal.PeopleCallbacksProxy;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.service.actions.requests.CreateCircleOperation;
import com.android.cts.gms.people.service.actions.requests.StarPersonOperation;
import com.android.cts.gms.people.service.actions.requests.UpdateCircleOperation;
import com.android.cts.gms.people.service.actions.requests.UpdatePersonCirclesOperation;

import java.util.List;

/** The binder a bound client of the people service talks to. */
final class PeopleServiceBinder extends Binder implements IInterface {
  static final String DESCRIPTOR = "com.android.cts.gms.people.internal.IPeopleService";
  /**
   * The calls' transaction codes. No client fixes them (the people client is
   * missing): these are the service's own choice, in the order the service declares the calls.
   */
  static final int LOAD_OWNERS = 1;
  static final int LOAD_PEOPLE = 2;
  static final int REGISTER_DATA_CHANGED_LISTENER = 3;
  static final int STAR_PERSON = 4;
  static final int UPDATE_CIRCLE = 5;
  static final int LOAD_PERSON = 6;
  static final int CREATE_CIRCLE = 7;
  static final int UPDATE_PERSON_CIRCLES = 8;
  /** The status of a load for an account that has no owner on the device. */
  static final int STATUS_INVALID_ACCOUNT = 5;

  private final Context context;

  PeopleServiceBinder(Context context) {
    this.context = context;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code < LOAD_OWNERS || code > UPDATE_PERSON_CIRCLES) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(DESCRIPTOR);
    PeopleAccount callbacks = PeopleCallbacksProxy.asInterface(data.readStrongBinder());
    switch (code) {
      case LOAD_OWNERS:
        loadOwners(callbacks, data.readInt() != 0, data.readString());
        break;
      case LOAD_PEOPLE:
        loadPeople(callbacks, data.readString(), data.readString(), data.readString());
        break;
      case LOAD_PERSON:
        loadPerson(callbacks, data.readString(), data.readString(), data.readString());
        break;
      case STAR_PERSON:
        starPerson(callbacks, data.readString(), data.readString(), data.readString(),
            data.readInt() != 0);
        break;
      case UPDATE_CIRCLE:
        updateCircle(callbacks, data.readString(), data.readString(), data.readString(),
            data.readString(), data.readInt(), data.readString());
        break;
      case CREATE_CIRCLE:
        createCircle(callbacks, data.readString(), data.readString(), data.readString());
        break;
      case UPDATE_PERSON_CIRCLES:
        updatePersonCircles(callbacks, data.readString(), data.readString(), data.readString(),
            data.createStringArrayList(), data.createStringArrayList());
        break;
      default:
        registerDataChangedListener(callbacks, data.readInt() != 0, data.readString(),
            data.readString(), data.readInt());
        break;
    }
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }

  /**
   * Answers the owners of one account on the device (of every account, for a null name), pages
   * too when asked, from the people database.
   */
  public void loadOwners(PeopleAccount callbacks, boolean includePages, String accountName)
      throws RemoteException {
    PeopleDbHelper db = PeopleDbHelper.getInstance(context);
    db.updateOwners();
    callbacks.onResult(0, null, db.loadOwners(accountName, includePages));
  }

  /**
   * Answers the people of the account's owner (or its page's) whose name holds the query, from
   * the people database; an account not on the device answers an empty holder with status 5.
   */
  public void loadPeople(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String query) throws RemoteException {
    PeopleDbHelper db = PeopleDbHelper.getInstance(context);
    db.updateOwners();
    DataHolder people = db.loadPeople(accountName, pageGaiaId, query);
    if (people == null) {
      callbacks.onResult(STATUS_INVALID_ACCOUNT, null, DataHolder.empty(STATUS_INVALID_ACCOUNT));
    } else {
      callbacks.onResult(0, null, people);
    }
  }

  /**
   * Answers the row of one person (by qualified id) of the account's owner (or its page's), from
   * the people database; an account not on the device answers an empty holder with status 5.
   */
  public void loadPerson(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String qualifiedId) throws RemoteException {
    PeopleDbHelper db = PeopleDbHelper.getInstance(context);
    db.updateOwners();
    DataHolder person = db.loadPerson(accountName, pageGaiaId, qualifiedId);
    if (person == null) {
      callbacks.onResult(STATUS_INVALID_ACCOUNT, null, DataHolder.empty(STATUS_INVALID_ACCOUNT));
    } else {
      callbacks.onResult(0, null, person);
    }
  }

  /**
   * Adds or removes a listener for data changes of the given account and page (null account for
   * all) whose scope bits meet {@code scopes}; scope bit 8 also watches the device contacts.
   */
  public void registerDataChangedListener(
      PeopleAccount listener, boolean register, String account, String pageGaiaId, int scopes) {
    ContactChangeNotifier notifier = ContactChangeNotifier.getInstance(context);
    if (!register) {
      notifier.unregister(listener);
      return;
    }
    PeopleLog.debug("PeopleNotification", "Register: " + listener + "  scope=" + scopes);
    synchronized (notifier.lock) {
      notifier.registrations.add(new ScopeRegistration(listener, account, pageGaiaId, scopes));
      if ((scopes & 8) != 0 && !notifier.observing) {
        notifier.context.getContentResolver().registerContentObserver(
            ContactsContract.AUTHORITY_URI, true, notifier.observer);
        notifier.observing = true;
      }
    }
  }

  /** The package of the app that called (the service's own package when none is known). */
  private String callingPackage() {
    String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
    return name == null ? context.getPackageName() : name;
  }

  /**
   * Stars (or unstars) the person on the people server for the account (its page, with a page
   * id); the callback is answered from the request processor.
   */
  public void starPerson(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String personId, boolean starred) {
    PeopleRequestProcessor.defaultHandler.handle(context, new StarPersonOperation(context,
        accountName, 0, pageGaiaId, callbacks, callingPackage(), personId, starred));
  }

  /**
   * Changes the circle's name, discoverability (-1 unchanged, 0 no, 1 yes) and description (null:
   * unchanged) on the people server and in the people database.
   */
  public void updateCircle(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String circleId, String name, int discoverable, String description) {
    PeopleRequestProcessor.defaultHandler.handle(context, new UpdateCircleOperation(context,
        accountName, null, 0, pageGaiaId, callbacks, callingPackage(), null, circleId, name,
        discoverable < 0 ? null : discoverable != 0, description));
  }

  /** Creates a circle of the name on the people server and in the people database. */
  public void createCircle(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String name) {
    PeopleRequestProcessor.defaultHandler.handle(context, new CreateCircleOperation(context,
        accountName, pageGaiaId, callbacks, callingPackage(), name));
  }

  /**
   * Adds the person (by qualified id) to the added circles and takes it out of the removed ones
   * (null: none) on the people server and in the people database; answers the changes made.
   */
  public void updatePersonCircles(PeopleAccount callbacks, String accountName, String pageGaiaId,
      String qualifiedId, List<String> addedCircleIds, List<String> removedCircleIds) {
    PeopleRequestProcessor.defaultHandler.handle(context, new UpdatePersonCirclesOperation(context,
        accountName, null, 0, pageGaiaId, callbacks, callingPackage(), null, qualifiedId,
        addedCircleIds, removedCircleIds, null));
  }
}
