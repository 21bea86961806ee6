/*
 * Shows one scope's description, details link, and optional time, circle (FACL) and roster rows,
 * built from a ScopeData passed in the fragment arguments. onCreateView reads the index and scope
 * data from the arguments on first creation, or from saved state otherwise. It parses circle ids
 * into audience members, inflates the layout and reveals rows according to the scope's flags. Link
 * clicks go through LinkClickListener to the host activity when it implements LinkClickHandler.
 * Clicks on the roster rows are handled here and toggle a pair of radio buttons.
 * onSaveInstanceState writes the same three keys that restoreState reads.
 */
package com.google.android.location.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.acl.ScopeData;
import com.android.cts.gms.common.analytics.DiagnosticsEntities;
import com.android.cts.gms.common.people.data.AudienceMemberSerializer;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.common.people.views.AudienceView;
import com.android.cts.gms.common.util.Base64Util;

import java.util.ArrayList;
import java.util.Iterator;

@Deprecated
public final class ScopeAudienceFragment extends Fragment implements View.OnClickListener {
  /**
   * Shared fallback that parseCircleIds returns when the circle id string cannot be parsed;
   * nothing here adds to it.
   */
  private static final ArrayList emptyList = new ArrayList();
  /**
   * Set in onCreateView to the host activity when it implements LinkClickHandler, otherwise null;
   * LinkClickListener calls it on each link click.
   */
  LinkClickHandler listener;
  private int index;
  private ScopeData scopeData;
  /**
   * Circle audience parsed from scopeData.circleIds; it stays null when FACL is off or the id
   * string is empty.
   */
  private ArrayList faclAudience;
  private AudienceView secondaryAudience;
  private View secondaryRow;
  private View moreRow;
  private AudienceView primaryAudience;
  private RadioButton listRadio, emptyRadio;

  /**
   * Always starts at index 0; the scope data is stored as a parcelable so it survives fragment
   * recreation.
   */
  public static ScopeAudienceFragment newInstance(ScopeData scopeData) {
    Bundle bundle = new Bundle();
    bundle.putInt("index", 0);
    bundle.putParcelable("scope_data", scopeData);
    ScopeAudienceFragment fragment = new ScopeAudienceFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void restoreState(Bundle bundle) {
    this.index = bundle.getInt("index");
    this.scopeData = (ScopeData) bundle.getParcelable("scope_data");
    // A missing key yields null, the same as when no circle audience was parsed.
    this.faclAudience = bundle.getParcelableArrayList("facl_audience");
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("index", this.index);
    outState.putParcelable("scope_data", this.scopeData);
    outState.putParcelableArrayList("facl_audience", this.faclAudience);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (savedInstanceState != null)
      restoreState(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    // The instanceof check keeps a host that does not implement LinkClickHandler from failing on
    // the cast; listener then stays null.
    this.listener = (activity instanceof LinkClickHandler) ? (LinkClickHandler) activity : null;

    if (savedInstanceState == null) {
      this.index = getArguments().getInt("index");
      this.scopeData = (ScopeData) getArguments().getParcelable("scope_data");
      // Circle ids are parsed only for FACL scopes; otherwise faclAudience keeps its current
      // value.
      if (this.scopeData.faclEnabled) {
        this.faclAudience = parseCircleIds(this.scopeData.circleIds, emptyList);
      }
    } else {
      restoreState(savedInstanceState);
    }

    View view = getActivity().getLayoutInflater().inflate(LayoutIds.scopeItem, null);
    // A plain scope has neither a roster nor FACL, so only the description, an unlabelled details
    // link and the time filter can appear.
    if (!this.scopeData.hasRoster() && !this.scopeData.faclEnabled) {
      ((TextView) view.findViewById(ViewIds.scopeDescription)).setText(this.scopeData.description);
      View settingsLink = view.findViewById(ViewIds.settingsLink);
      // An empty or null details URL hides the link instead of wiring a click listener.
      if (TextUtils.isEmpty(this.scopeData.detailsUrl)) {
        settingsLink.setVisibility(View.GONE);
      } else {
        settingsLink.setOnClickListener(new LinkClickListener(this, this.scopeData.detailsUrl));
      }
      if (this.scopeData.hasTimeFilter()) {
        View timeFilterRow = view.findViewById(ViewIds.timeFilterRow);
        timeFilterRow.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(ViewIds.timeFilterText)).setText(scopeData.getTimeFilterText());
      }
    } else {
      ((TextView) view.findViewById(ViewIds.scopeDescription)).setText(scopeData.description);
      View settingsLink = view.findViewById(ViewIds.settingsLink);
      if (TextUtils.isEmpty(this.scopeData.detailsUrl)) {
        settingsLink.setVisibility(View.GONE);
      } else {

        // FACL takes precedence over the roster, so when a scope has both, its link carries the
        // FACL label and diagnostics entity.
        if (scopeData.faclEnabled) {
          settingsLink.setOnClickListener(new LinkClickListener(this, this.scopeData.detailsUrl, getResources().getString(StringResources.faclLinkLabel), DiagnosticsEntities.FACL_LINK));
        } else if (this.scopeData.hasRoster()) {
          settingsLink.setOnClickListener(new LinkClickListener(this, this.scopeData.detailsUrl, getResources().getString(StringResources.rosterLinkLabel), DiagnosticsEntities.ROSTER_LINK));
        } else {
          settingsLink.setOnClickListener(new LinkClickListener(this, this.scopeData.detailsUrl));
        }
      }
      if (this.scopeData.faclEnabled) {
        View audienceField = view.findViewById(ViewIds.audienceField);
        audienceField.setVisibility(View.VISIBLE);
        moreRow = view.findViewById(ViewIds.moreRow);
        moreRow.setClickable(true);
        moreRow.setOnClickListener(this);
        ((ImageView) view.findViewById(ViewIds.scopeIcon)).setImageDrawable(getResources().getDrawable(DrawableResources.faclIcon));
        // For FACL scopes, the time filter appears only if the scope also sets
        // showTimeFilterWithFacl.
        if (this.scopeData.hasTimeFilter() && this.scopeData.showTimeFilterWithFacl) {
          View timeFilterRow = view.findViewById(ViewIds.timeFilterRow);
          timeFilterRow.setVisibility(View.VISIBLE);
          ((TextView) view.findViewById(ViewIds.timeFilterText)).setText(scopeData.getTimeFilterText());
        }
      } else if (this.scopeData.hasTimeFilter()) {
        View timeFilterRow = view.findViewById(ViewIds.timeFilterRow);
        timeFilterRow.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(ViewIds.timeFilterText)).setText(scopeData.getTimeFilterText());
      }

      // Roster rows can appear alongside FACL rows; the roster icon is set last, so it replaces
      // the FACL icon when both apply.
      if (this.scopeData.hasRoster()) {
        View rosterFilterRow = view.findViewById(ViewIds.rosterFilterRow);
        rosterFilterRow.setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.rosterFilterDivider).setVisibility(View.VISIBLE);
        ArrayList rosterAudience = parseRosterAudience();
        primaryAudience = (AudienceView) view.findViewById(ViewIds.primaryAudience);
        primaryAudience.setOnClickListener(this);
        primaryAudience.setEditable(false);
        primaryAudience.showChips = true;
        primaryAudience.setAudience(rosterAudience);
        secondaryRow = view.findViewById(ViewIds.secondaryRow);
        secondaryRow.setClickable(true);
        secondaryRow.setOnClickListener(this);
        secondaryAudience = (AudienceView) view.findViewById(ViewIds.secondaryAudience);
        secondaryAudience.setOnClickListener(this);
        secondaryAudience.setEditable(false);
        // The secondary audience starts empty and serves as a click target that selects the empty
        // option in onClick.
        secondaryAudience.showEmpty();
        listRadio = (RadioButton) view.findViewById(ViewIds.listRadio);
        // Exactly one radio is checked: the list option when the roster decodes to at least one
        // member, otherwise the empty option.
        listRadio.setChecked(!rosterAudience.isEmpty());
        emptyRadio = (RadioButton) view.findViewById(ViewIds.emptyRadio);
        emptyRadio.setChecked(rosterAudience.isEmpty());
        listRadio.setOnClickListener(this);
        emptyRadio.setOnClickListener(this);
        ((ImageView) view.findViewById(ViewIds.scopeIcon)).setImageDrawable(getResources().getDrawable(DrawableResources.rosterIcon));
      }
    }
    return view;
  }

  /**
   * Decodes the Base64 roster string into audience members and returns null for a null roster. If
   * decoding or deserializing throws, it logs the error and falls back to a one-member list
   * holding the myCircles group with its localized label.
   */
  private ArrayList parseRosterAudience() {
    String rosterValue = this.scopeData.roster;
    ArrayList audienceList;
    if (rosterValue == null) {
      audienceList = null;
    } else {
      try {
        Iterator iter = AudienceMemberSerializer.deserialize(Base64Util.decode(rosterValue)).iterator();
        audienceList = new ArrayList();
        while (iter.hasNext()) {
          audienceList.add(iter.next());
        }
      } catch (Exception e) {
        Log.e("GLSActivity", "Failed to parse audience from roster: " + rosterValue, e);
        audienceList = new ArrayList();
        AudienceMember memberAll = AudienceMember.forGroup("myCircles", getResources().getString(StringResources.myCirclesLabel));
        audienceList.add(memberAll);
      }
    }
    return audienceList;
  }

  /**
   * Turns a space-separated list of decimal circle ids into circle members with hexadecimal ids;
   * for example, "12 255" gives ids "c" and "ff". An empty or null string returns null. If any id
   * fails to parse, or splitting leaves no ids (as with a string of only spaces), it returns
   * defaultValue and sets scopeData.audienceParseFailed.
   */
  private ArrayList parseCircleIds(String circleIds, ArrayList defaultValue) {
    if (TextUtils.isEmpty(circleIds)) {
      defaultValue = null;
    } else {
      try {
        ArrayList audienceList = new ArrayList();
        String[] ids = circleIds.split(" ");
        for (int i = 0; i < ids.length; ++i) {
          String circleIdString = Long.toHexString(Long.parseLong(ids[i]));
          AudienceMember audienceMember = AudienceMember.forCircle(circleIdString, null);
          audienceList.add(audienceMember);
        }

        if (!audienceList.isEmpty()) {
          defaultValue = audienceList;
        } else {
          scopeData.audienceParseFailed = true;
        }
      } catch (Exception e) {
        Log.e("GLSActivity", "Failed to parse audience from circle ID list: " + circleIds, e);
        scopeData.audienceParseFailed = true;
      }
    }
    return defaultValue;
  }

  @Override
  public final void onClick(View view) {
    // The primary audience, list radio and secondary row all choose the list option. When all
    // three views exist they are disabled, then the list radio is checked and the audience editor
    // opens.
    if (view == primaryAudience || view == listRadio || view == secondaryRow) {
      if (primaryAudience != null && listRadio != null && secondaryRow != null) {
        primaryAudience.setEnabled(false);
        listRadio.setEnabled(false);
        secondaryRow.setEnabled(false);
      }
      setRadioChecked(true);
      primaryAudience.editAudience();
    } else if (view == secondaryAudience || view == emptyRadio) {
      setRadioChecked(false);
    } else if (view == moreRow) {
      if (moreRow != null) {
        moreRow.setEnabled(false);
      }

      String audienceName = scopeData.audienceName;
      boolean parseFailed = scopeData.audienceParseFailed;
    }
  }

  /**
   * Keeps the two radios mutually exclusive: true checks the list radio, and false checks the
   * empty radio.
   */
  private void setRadioChecked(boolean radio1) {
    listRadio.setChecked(radio1);
    emptyRadio.setChecked(!radio1);
  }
}
