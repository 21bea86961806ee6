/*
 * Builds a fragment's list of profile cards once several background loads have finished. load()
 * creates a CardMixer for the person and starts one loader per id the mixer reports;
 * onCreateLoader makes the matching loader, and onLoadFinished files each result in the mixer
 * until it reports complete, which triggers buildCards. buildCards turns the mixer's sections into
 * card views and controllers, hands each the saved state bundle at its position, and then tells
 * the hosting activity through onCardsReady. Per-card state bundles and the next free loader id
 * are written in onSaveInstanceState and read back in onCreateView, and cards reach launchIntent
 * and allocateLoaderId through this fragment.
 */
package com.android.cts.gms.smart_profile.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.plus.internal.model.smart_profile.CardsRequest;
import com.android.cts.gms.smart_profile.AnalyticsLogger;
import com.android.cts.gms.smart_profile.ProfileIntents;
import com.android.cts.gms.smart_profile.SmartProfileLog;
import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.card.actions.ActionCard;
import com.android.cts.gms.smart_profile.card.actions.CardBase;
import com.android.cts.gms.smart_profile.card.actions.CardHost;
import com.android.cts.gms.smart_profile.card.actions.ContactCardController;
import com.android.cts.gms.smart_profile.card.actions.ContactEntryCard;
import com.android.cts.gms.smart_profile.card.actions.ItemListCard;
import com.android.cts.gms.smart_profile.card.actions.PhotosCard;
import com.android.cts.gms.smart_profile.card.actions.ProfileActionCardController;
import com.android.cts.gms.smart_profile.card.actions.ProfileCardController;
import com.android.cts.gms.smart_profile.card.actions.ThumbnailCard;
import com.android.cts.gms.smart_profile.loaders.CardsRequestLoader;
import com.android.cts.gms.smart_profile.loaders.ContactsLoader;
import com.android.cts.gms.smart_profile.loaders.ProfileDataLoader;
import com.android.cts.gms.smart_profile.loaders.ProfileInfoLoader;
import com.google.ad.request.proto.AdResponse;
import com.google.ad.request.proto.AdResponseSection;
import com.google.ad.request.proto.AdResponseExtras;
import com.google.ad.request.proto.LabelList;
import com.google.ad.request.proto.SlotHeader;
import com.google.ad.request.proto.SlotList;

import java.util.ArrayList;
import java.util.List;

public final class CardsFragment extends Fragment implements LoaderManager.LoaderCallbacks, CardHost, CardActionHandler {
    /**
     * Set in onCreateView; buildCards clears and fills it, so it relies on onCreateView having run
     * first.
     */
    private ViewGroup container = null;
    /**
     * Every controller buildCards created, in creation order, including those without content
     * whose views were left out; saveChildStates writes one bundle per entry in this same order.
     */
    public final ArrayList<CardBase> controllers = new ArrayList();
    /**
     * The attached activity, checked in onAttach and told through onCardsReady after each build.
     */
    private CardsLoadedListener host = null;
    /**
     * Saved per-card state bundles; entry i is offered to the card built for section i, and the
     * list is replaced by saveChildStates after every build and before every save.
     */
    private ArrayList childrenState = null;
    /**
     * Created by load() and holds the loader ids, the slots and the results delivered so far; it
     * stays null until load() gets a person, which keeps isLoadingDone false.
     */
    private CardMixer mixer;
    private Person person = null;
    /**
     * Next id handed out by allocateLoaderId; starts at 4 and is carried across recreation through
     * the saved bundle.
     */
    private int nextLoaderId = 4;

    /**
     * Results that arrive once the mixer is already complete are ignored, so a completed mixer
     * leads to one build from here. A result is filed under its loader's id only if the mixer
     * asked for that id; any other id is logged and dropped. For example, with three ids requested
     * and two filed, the log reads 3 started and 2 finished.
     */
    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // Every loader here is expected to deliver a List; any other non-null result type fails
        // this cast.
        List dataList = (List) data;
        if (!isLoadingDone()) {
            CardMixer mixer2 = this.mixer;
            int loaderId = loader.m;
            if (mixer2.getLoaderIds().contains(loaderId)) {
                mixer2.loaderData.put(loaderId, dataList);
                SmartProfileLog.logVerbose("CardMixer", "addLoadedData(), #loaders started: " + mixer2.getLoaderIds().size() + "\t#loaders finished: " + mixer2.loaderData.size());
            } else {
                SmartProfileLog.logWarning("CardMixer", "addLoadedData() passed unexpected loaderId value, loaderId=" + loaderId);
            }
            if (isLoadingDone()) {
                buildCards();
            }
        }
    }

    public static CardsFragment newInstance() {
        return new CardsFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // buildCards reports to the host through CardsLoadedListener, so any other activity fails
        // here at once with IllegalStateException.
        if (!(activity instanceof CardsLoadedListener)) {
            throw new IllegalStateException("Hosting Activity must implement " + CardsLoadedListener.class.getSimpleName());
        }
        this.host = (CardsLoadedListener) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup scrollView, Bundle savedInstanceState) {
        // On recreation, restore the per-card bundles and the loader id counter written by
        // onSaveInstanceState; without the key the counter stays at 4.
        if (savedInstanceState != null) {
            this.childrenState = savedInstanceState.getParcelableArrayList("childrenSavedInstanceState");
            if (savedInstanceState.containsKey("nextLoaderId")) {
                this.nextLoaderId = savedInstanceState.getInt("nextLoaderId");
            }
        }
        // Inflated with attachToRoot false because the returned view is attached by the fragment
        // system; the container found inside it receives the card views.
        View view = inflater.inflate(LayoutIds.cardsFragment, scrollView, false);
        this.container = (ViewGroup) view.findViewById(ViewIds.cardsContainer);
        return view;
    }

    /**
     * With a null person nothing is started and the previous mixer is kept; otherwise a new
     * CardMixer replaces any earlier one and decides which loader ids are needed.
     */
    public final void load(Person person2, Bundle profileItemContainer, String accountName, int personExpandResult, boolean plusEnabled) {
        this.person = person2;
        if (this.person != null) {
            this.mixer = new CardMixer(person2, profileItemContainer, accountName, personExpandResult, plusEnabled);
            CardMixer mixer2 = this.mixer;
            List<Integer> loaderIds = mixer2.getLoaderIds();
            boolean result = getLoaderManager().hasRunningLoaders();
            // For each id the mixer needs, one of two LoaderManager calls is made, picked by
            // whether getLoader(i) finds a loader while no loaders are running.
            for (int i = 0; i < loaderIds.size(); i++) {
                if (getLoaderManager().getLoader(i) != null && !result) {
                    getLoaderManager().a(loaderIds.get(i).intValue(), null, this);
                } else {
                    getLoaderManager().b(loaderIds.get(i).intValue(), null, this);
                }
            }
            // If the mixer is already complete after the loaders are started, the cards are built
            // here, because onLoadFinished ignores results once the mixer is complete.
            if (isLoadingDone()) {
                buildCards();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveChildStates();
        outState.putParcelableArrayList("childrenSavedInstanceState", this.childrenState);
        outState.putInt("nextLoaderId", this.nextLoaderId);
    }

    @Override
    public final int allocateLoaderId() {
        int i = this.nextLoaderId;
        this.nextLoaderId = i + 1;
        return i;
    }

    /**
     * Rebuilds every card from scratch, discarding existing views and controllers first so
     * repeated calls do not duplicate cards. Both callers run it only when isLoadingDone() is
     * true, so the mixer is non-null here and checkState passes.
     */
    private void buildCards() {
        this.container.removeAllViews();
        this.controllers.clear();
        // May be null when no fragment has this tag; here it is only passed on to bindCard.
        SmartProfileUtilFragment utilFragment = (SmartProfileUtilFragment) getActivity().getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
        ArrayList<AdResponseSection> sections;
        if (this.mixer == null) {
            sections = null;
        } else {
            CardMixer mixer2 = this.mixer;
            Preconditions.checkState(mixer2.isComplete());
            sections = new ArrayList<>();
            // Sections returned by the server come first, in their received order, ahead of any
            // slot sections.
            if (mixer2.responseSections != null) {
                AdResponseSection[] responseSections = mixer2.responseSections;
                for (AdResponseSection responseSection : responseSections) {
                    sections.add(responseSection);
                }
            }
            List loadedItems;
            AdResponseSection mergedSection;
            // The profile section and the loaded items are merged only when contact data exists;
            // otherwise clientState slots get no section and item-based slots see no items.
            if (mixer2.contactData != null) {
                AdResponseSection profileSection = mixer2.hasProfileSection() ? mixer2.getProfileSection() : null;
                if (mixer2.hasLoadedItems()) {
                    loadedItems = mixer2.getLoadedItems();
                } else {
                    loadedItems = null;
                }
                mergedSection = CardMixer.mergeSections(profileSection, CardMixer.collectEntries(loadedItems));
            } else {
                mergedSection = null;
                loadedItems = null;
            }
            // Each slot yields at most one section, built from the data the loaders delivered
            int size = mixer2.slots.size();
            for (int i = 0; i < size; i++) {
                AdResponseExtras slot = mixer2.slots.get(i);
                AdResponseSection slotSection;
                // The first non-null slot field decides the outcome: diagnostics, rendering and
                // deviceInfo each give an otherwise empty section with only config, header or
                // requestContext set, and that field later picks the card type.
                if (slot != null) {
                    if (slot.diagnostics != null) {
                        slotSection = new AdResponseSection();
                        slotSection.config = new SlotList();
                    } else if (slot.rendering != null) {
                        slotSection = new AdResponseSection();
                        slotSection.header = new SlotHeader();
                    } else if (slot.deviceInfo != null) {
                        slotSection = new AdResponseSection();
                        slotSection.requestContext = new LabelList();
                    } else if (slot.clientState != null && mergedSection != null) {
                        slotSection = mergedSection;
                    } else if (loadedItems != null && !loadedItems.isEmpty()) {
                        if (slot.wrapper != null) {
                            slotSection = CardMixer.buildContactSection(loadedItems);
                        } else if (slot.geometry != null) {
                            slotSection = CardMixer.buildItemListSection(loadedItems);
                        } else if (slot.feedback != null) {
                            slotSection = CardMixer.buildActionSection(loadedItems);
                        } else {
                            slotSection = null;
                        }
                    } else {
                        slotSection = null;
                    }
                } else {
                    slotSection = null;
                }
                // Slots that produced nothing are skipped, so section positions need not match
                // slot positions.
                if (slotSection != null) {
                    sections.add(slotSection);
                }
            }
        }
        // Each section becomes a view and a controller; the state bundle at the same position is
        // reused, and a missing one, as on a first build or with fewer saved entries, gives null.
        for (int i = 0; i < sections.size(); i++) {
            AdResponseSection responseSection = sections.get(i);
            Bundle containerState = (this.childrenState == null || i >= this.childrenState.size()) ? null : (Bundle) this.childrenState.get(i);
            if (CardFactory.instance == null) {
                CardFactory.instance = new CardFactory();
            }
            FragmentActivity activity = getActivity();
            ViewGroup parent = this.container;
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view;
            // The layout is picked by the first non-null field in the order header, signal,
            // settings, attribution, metrics, config, requestContext, timing; for example, a
            // section holding only requestContext gets the photos layout.
            if (responseSection.header != null) {
                view = inflater.inflate(LayoutIds.defaultCard, parent, false);
            } else if (responseSection.signal != null) {
                view = inflater.inflate(LayoutIds.defaultCard, parent, false);
            } else if (responseSection.settings != null) {
                view = inflater.inflate(LayoutIds.contactCard, parent, false);
            } else if (responseSection.attribution != null) {
                view = inflater.inflate(LayoutIds.itemListCard, parent, false);
            } else if (responseSection.metrics != null) {
                view = inflater.inflate(LayoutIds.defaultCard, parent, false);
            } else if (responseSection.config != null) {
                view = inflater.inflate(LayoutIds.defaultCard, parent, false);
            } else if (responseSection.requestContext != null) {
                view = inflater.inflate(LayoutIds.photosCard, parent, false);
            } else if (responseSection.timing != null) {
                view = inflater.inflate(LayoutIds.thumbnailCard, parent, false);
            } else {
                SmartProfileLog.logWarning("CardFactory", "No card view created for " + responseSection);
                view = null;
            }
            CardBase createCard;
            // Controllers are made only for CardView layouts, with fields checked in the order
            // header, settings, attribution, signal, metrics, config, requestContext, timing; each
            // break leaves this labelled block as soon as one matches, and reaching the end logs a
            // warning and gives null.
            create: {
                if (view instanceof CardView) {
                    if (responseSection.header != null) {
                        ProfileCardController profileCard = new ProfileCardController();
                        profileCard.setContent(responseSection, (CardView) view);
                        createCard = profileCard;
                        break create;
                    }
                    if (responseSection.settings != null) {
                        ContactCardController contactCard = new ContactCardController();
                        contactCard.setContent(responseSection, (CardView) view);
                        createCard = contactCard;
                        break create;
                    }
                    if (responseSection.attribution != null) {
                        ItemListCard itemListCard = new ItemListCard();
                        itemListCard.setContent(responseSection, (CardView) view);
                        createCard = itemListCard;
                        break create;
                    }
                    if (responseSection.signal != null) {
                        ContactEntryCard contactEntryCard = new ContactEntryCard();
                        contactEntryCard.setContent(responseSection, (CardView) view);
                        createCard = contactEntryCard;
                        break create;
                    }
                    if (responseSection.metrics != null) {
                        ActionCard actionCard = new ActionCard();
                        actionCard.setContent(responseSection, (CardView) view);
                        createCard = actionCard;
                        break create;
                    }
                    if (responseSection.config != null) {
                        ProfileActionCardController profileActionCard = new ProfileActionCardController();
                        profileActionCard.setContent(responseSection, (CardView) view);
                        createCard = profileActionCard;
                        break create;
                    }
                    if (responseSection.requestContext != null) {
                        PhotosCard photosCard = new PhotosCard();
                        photosCard.setContent(responseSection, (CardView) view);
                        createCard = photosCard;
                        break create;
                    }
                    if (responseSection.timing != null) {
                        ThumbnailCard thumbnailCard = new ThumbnailCard();
                        thumbnailCard.setContent(responseSection, (CardView) view);
                        createCard = thumbnailCard;
                        break create;
                    }
                }
                SmartProfileLog.logWarning("CardFactory", "No controller created for " + responseSection);
                createCard = null;
            }
            // A controller is registered even without content, so it still gets a state bundle
            // later, but only cards with content start their loaders and have their view added.
            if (createCard != null) {
                createCard.host = this;
                createCard.bindCard(this, containerState, utilFragment);
                this.controllers.add(createCard);
                if (createCard.hasContent()) {
                    createCard.initLoaders(getLoaderManager());
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
            if (view != null) {
                this.container.addView(view);
            }
        }
        // State is captured right after building, so a rebuild without an intervening save still
        // finds one bundle per current controller; the host is told only after all views are
        // added.
        saveChildStates();
        if (this.host != null) {
            this.host.onCardsReady();
        }
    }

    /**
     * Replaces childrenState with one fresh bundle per controller, each filled by that controller,
     * so bundle i belongs to controllers.get(i); with no controllers the list is empty rather than
     * null.
     */
    private void saveChildStates() {
        this.childrenState = new ArrayList(this.controllers.size());
        for (int i = 0; i < this.controllers.size(); i++) {
            this.childrenState.add(new Bundle());
            this.controllers.get(i).saveCardState((Bundle) this.childrenState.get(i));
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        switch (id) {
            case CardMixer.PROFILE_INFO_LOADER:
                return new ProfileInfoLoader(getActivity(), this.person);
            case CardMixer.PROFILE_DATA_LOADER:
                return new ProfileDataLoader(getActivity(), this.person);
            case CardMixer.CONTACTS_LOADER:
                return new ContactsLoader(getActivity(), this.person);
            case CardMixer.CARDS_REQUEST_LOADER:
                {
                    SmartProfileUtilFragment utilFragment = (SmartProfileUtilFragment) getActivity().getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
                    if (utilFragment != null) {
                        String ownerName = utilFragment.getAccount().name;
                        String accountName = utilFragment.accountName;
                        int applicationId = utilFragment.applicationId;
                        // The request carries the serialized slot list together with the account
                        // name and application id from the util fragment, and the loader also
                        // receives that fragment's image loader.
                        AdResponse request = new AdResponse();
                        CardMixer mixer2 = this.mixer;
                        // Only the slots that the server has to fill go into the request
                        List serverSlots = new ArrayList<>();
                        for (AdResponseExtras slot : mixer2.slots) {
                            if (CardMixer.isServerSlot(slot)) {
                                serverSlots.add(slot);
                            }
                        }
                        request.parts = (AdResponseExtras[]) serverSlots.toArray(new AdResponseExtras[0]);
                        byte[] requestBytes = AdResponse.toByteArray(request);
                        CardsRequest cardsRequest = new CardsRequest(requestBytes, accountName, applicationId);
                        return new CardsRequestLoader(getActivity(), utilFragment.imageLoader, cardsRequest);
                    }
                    break;
                }
            default:
                SmartProfileLog.logWarning("CardsFragment", "Unhandled loader id " + id);
                break;
        }
        return null;
    }

    /**
     * False until load() has created a mixer; after that it follows the mixer's own completion
     * check.
     */
    private boolean isLoadingDone() {
        return this.mixer == null ? false : this.mixer.isComplete();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        CardMixer mixer2 = this.mixer;
        int loaderId = loader.m;
        SmartProfileLog.logVerbose("CardMixer", "clearLoaderData(), loaderId: " + loaderId);
        mixer2.loaderData.remove(loaderId);
    }

    @Override
    public final void launchIntent(Intent intent, FavaDiagnosticsEntity verb, FavaDiagnosticsEntity entity) {
        if (intent != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActionHelper().logTransition(getActivity(), verb, entity);
            getActionHelper().logAction(getActivity(), entity);
            SmartProfileUtilFragment utilFragment = (SmartProfileUtilFragment) getActivity().getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
            intent = ProfileIntents.targetPlusPackage(intent, getActivity(), utilFragment.callingPackage, utilFragment.accountName);
            // The sign-up action is started for a result with request code 1 so the activity
            // receives its outcome; every other action is started plainly.
            if (intent.getAction().equals("com.android.cts.gms.plus.action.SIGN_UP")) {
                getActivity().startActivityForResult(intent, 1);
            } else {
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Looks the util fragment up by tag on every call and returns its logger.
     */
    private AnalyticsLogger getActionHelper() {
        return ((SmartProfileUtilFragment) getActivity().getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment")).logger;
    }
}
