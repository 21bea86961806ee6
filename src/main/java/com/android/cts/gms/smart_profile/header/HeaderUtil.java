/*
 * Fills a HeaderView's title, verified icon, action chip and up to view.labels.size() text labels
 * from an IdentityPersonUtil, and also provides a fixed title text and a default photo.
 * populateHeader is the main entry. It derives verified, owner, action and plus-page tagline
 * values, then calls bindSubtitle to set and style the action text. After that it fills label
 * slots in order through the bind helpers, each taking the next free slot index and returning it
 * advanced by one if it wrote a label. Slots after the last one filled are cleared, and the footer
 * is hidden when there is neither an action nor a label.
 */
package com.android.cts.gms.smart_profile.header;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.common.util.RetainForClient;
import com.android.cts.gms.common.util.RtlUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.people.identity.models.Person;
import com.android.cts.gms.people.identity.models.Person$Names;
import com.android.cts.gms.people.identity.models.Person$Organizations;
import com.android.cts.gms.people.identity.models.Person$PlacesLived;
import com.android.cts.gms.people.identity.models.Person$Taglines;
import com.android.cts.gms.people.identity.models.Person$Urls;
import com.android.cts.gms.smart_profile.IdentityPersonUtil;
import com.android.cts.gms.smart_profile.SmartProfilePerson;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

import java.util.List;

/**
 * Binds person data to a {@link HeaderView}.
 */
@RetainForClient
public final class HeaderUtil {
    /**
     * Static helpers only; not instantiable.
     */
    private HeaderUtil() {}

    /**
     * Ignores person data: finds the title TextView inside contentFrame, applies the color and the
     * fixed no_title string; HeaderBinder.bindHeader calls it with state.titleColor.
     */
    public static void setHeaderTitle(final HeaderView view, final int color) {
        final TextView titleText = (TextView) view.contentFrame.findViewById(ViewIds.title);
        titleText.setTextColor(color);
        titleText.setText(StringResources.no_title);
    }

    /** Populate the header with the provided title and other relevant data. */
    public static void populateHeader(HeaderView view,
            IdentityPersonUtil identityPerson, String title, String text,
            boolean hasImage) {
        // With a null identityPerson these defaults stand: no verified icon, no action, and labels
        // come only from text, since person stays null.
        Person person = null;
        boolean isVerified = false;
        boolean isProfileOwner = false;
        boolean hasAction = false;
        String plusPageTagline = null;
        if (identityPerson != null) {
            person = identityPerson.person;
            boolean actionEnabled = identityPerson.actionEnabled;
            boolean actionSuppressed = identityPerson.actionSuppressed;
            SmartProfilePerson sPerson = identityPerson.person;
            // The person counts as verified if any of the names is marked verified.
            if (sPerson != null && sPerson.hasNames()) {
                List names = sPerson.names;
                // A name whose metadata lacks the verified flag counts as unverified; the scan
                // stops at the first verified name.
                for (int i = 0; i < names.size(); i++) {
                    Person$Names name = (Person$Names) names.get(i);
                    if (name != null && name.getMetadata() != null
                            && name.getMetadata().hasVerified()
                            && name.getMetadata().isVerified()) {
                        isVerified = true;
                        break;
                    }
                }
            }
            // prepare() runs before the owner flag and account name are read, for every non-null
            // identityPerson.
            identityPerson.prepare();
            isProfileOwner = identityPerson.isProfileOwner();
            // The action is shown when it is enabled, not suppressed and an account name is set.
            hasAction = actionEnabled
                    && !actionSuppressed
                    && !TextUtils.isEmpty(identityPerson.getAccountName());
            // Only used by the non-owner branch, and only when the person's metadata marks a plus
            // page.
            plusPageTagline = identityPerson.plusPageTagline;
        }

        // Title is applied as given, and the overlay is made visible on every call.
        view.titleText.setText(title);
        view.overlay.setVisibility(View.VISIBLE);

        // Verified icon next to the title.
        int compoundDrawable = (isVerified)
                ? DrawableResources.verified_icon : 0;
        // The verified icon goes in the left slot under RTL and the right slot otherwise, so it
        // follows the title in reading order; id 0 clears the slot.
        if (RtlUtil.isRtl()) {
            view.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawable, 0, 0, 0);
        } else {
            view.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, compoundDrawable, 0);
        }
        view.actionText.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        // Without an action the placeholder is INVISIBLE rather than GONE, so it keeps its layout
        // space in place of the removed action text.
        view.actionPlaceholder.setVisibility(hasAction ? View.GONE : View.INVISIBLE);
        // Runs even when hasAction is false, so the hidden action text is still updated; it
        // returns at once for a null identityPerson.
        bindSubtitle(view, identityPerson);

        // Labels come from the given text if there is any. Otherwise the profile owner gets
        // taglines, stats and urls, and everyone else gets the plus page tagline, taglines,
        // current work, place and school, then past work, school and place.
        int itemCount = 0;
        // Upper bound on label slots; the text branch clamps to it and most person bindings check
        // it before writing.
        int maxItems = view.labels.size();
        boolean hasLabels = false;
        if (!TextUtils.isEmpty(text)) {
            // If we have local contact labels, show them exclusively.
            String[] splitLabels = text.split("\n");
            // Extra lines are dropped: "A\nB\nC\nD" with three label views fills three slots and
            // ignores D.
            itemCount = Math.min(splitLabels.length, maxItems);
            for (int i = 0; i < itemCount; i++) {
                // A slot is rewritten only when its current text differs.
                if (!view.getLabel(i).equals(splitLabels[i])) {
                    view.setLabel(i, splitLabels[i]);
                }
            }
            // Text made only of newlines splits into an empty array (trailing empty strings are
            // removed), so itemCount is 0 and no labels are shown.
            hasLabels = itemCount > 0;
        } else if (person != null) {
            if (isProfileOwner) {
                // Populate taglines, counts and urls.
                if (person.hasTaglines()) {
                    itemCount = bindTagline(view, person.getTaglines(), itemCount);
                }
                // Populate counts.
                StringBuilder statsLabel = new StringBuilder();
                // The chain checks each has-flag before its getter; a zero or missing view count
                // adds nothing.
                boolean hasViews = person.hasMetadata()
                        && person.getMetadata().hasProfileOwnerStats()
                        && person.getMetadata().getProfileOwnerStats().hasViewCount()
                        && person.getMetadata().getProfileOwnerStats().getViewCount() > 0;
                if (hasViews) {
                    int viewsCount = (int) person.getMetadata().getProfileOwnerStats().getViewCount();
                    // The count both picks the plural form and is formatted into it.
                    statsLabel.append(view.getResources().getQuantityString(
                            Plurals.views_count, viewsCount, viewsCount));
                }
                boolean hasFollowers = person.hasMetadata()
                        && person.getMetadata().hasProfileOwnerStats()
                        && person.getMetadata().getProfileOwnerStats().hasFollowerCount()
                        && person.getMetadata().getProfileOwnerStats().getFollowerCount() > 0;
                if (hasFollowers) {
                    // The separator goes in only when a views text precedes it, so 12 views and 3
                    // followers share one slot as views, separator, followers.
                    if (statsLabel.length() > 0) {
                        statsLabel.append(view.getResources()
                                .getString(StringResources.separator));
                    }
                    int followersCount = (int) person.getMetadata().getProfileOwnerStats().getFollowerCount();
                    statsLabel.append(view.getResources().getQuantityString(
                            Plurals.followers_count, followersCount, followersCount));
                }
                // Stats take a slot only if at least one count was positive.
                if (statsLabel.length() > 0) {
                    view.setLabel(itemCount, statsLabel.toString());
                    itemCount++;
                }
                // A URL is added only if a slot remains after the tagline and stats.
                if (person.hasUrls()
                        && itemCount < maxItems) {
                    itemCount = bindUrl(view, person.getUrls(), itemCount);
                }
            } else {
                // If plus page taglines are enabled, show the specific label.
                if (person.hasMetadata()
                        && person.getMetadata().isPlusPage()
                        && !TextUtils.isEmpty(plusPageTagline)) {
                    // Label text and link icon are set only when the slot text differs, but the
                    // slot is counted either way.
                    if (!view.getLabel(itemCount).equals(plusPageTagline)) {
                        view.setLabel(itemCount, plusPageTagline);
                        final int linkIcon = DrawableResources.link_icon;
                        TextView addOnLabel =
                                (TextView) view.labels.get(itemCount);
                        // The link icon sits at the start side: right slot under RTL, left slot
                        // otherwise.
                        if (RtlUtil.isRtl()) {
                            addOnLabel.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, linkIcon, 0);
                        } else {
                            addOnLabel.setCompoundDrawablesWithIntrinsicBounds(
                                    linkIcon, 0, 0, 0);
                        }
                    }
                    itemCount++;
                }
                // Current entries are shown before past ones.
                if (person.hasTaglines() && itemCount < maxItems) {
                    itemCount = bindTagline(view, person.getTaglines(), itemCount);
                }
                // Each current flag records whether that binding filled a slot, seen as itemCount
                // changing; a past entry of the same kind is only tried when no current one was
                // shown.
                boolean hasCurrentWork = false;
                if (person.hasOrganizations() && itemCount < maxItems) {
                    int updatedCount = bindWorkOrganization(view, person.getOrganizations(),
                            true /* current */, itemCount);
                    hasCurrentWork = updatedCount != itemCount;
                    itemCount = updatedCount;
                }
                boolean hasCurrentPlace = false;
                if (person.hasPlacesLived() && itemCount < maxItems) {
                    int updatedCount = bindPlacesLived(view, person.getPlacesLived(),
                            true /* current */, itemCount);
                    hasCurrentPlace = updatedCount != itemCount;
                    itemCount = updatedCount;
                }
                boolean hasCurrentEducation = false;
                if (person.hasOrganizations() && itemCount < maxItems) {
                    int updatedCount = bindSchoolOrganization(view, person.getOrganizations(),
                            true /* current */, itemCount);
                    hasCurrentEducation = updatedCount != itemCount;
                    itemCount = updatedCount;
                }
                // Past entries come after all current ones, in the order work, school, place.
                // Example: a current work "A" plus a past work "B" shows only A, while only a past
                // work "B" shows B after any current place and school.
                if (!hasCurrentWork && person.hasOrganizations() && itemCount < maxItems) {
                    itemCount = bindWorkOrganization(view, person.getOrganizations(),
                            false /* past */, itemCount);
                }
                if (!hasCurrentEducation && person.hasOrganizations() && itemCount < maxItems) {
                    itemCount = bindSchoolOrganization(view, person.getOrganizations(),
                            false /* past */, itemCount);
                }
                if (!hasCurrentPlace && person.hasPlacesLived() && itemCount < maxItems) {
                    itemCount = bindPlacesLived(view, person.getPlacesLived(),
                            false /* past */, itemCount);
                }
            }
            hasLabels = itemCount > 0;
        }
        // Clears every slot after the last filled one so labels from an earlier call do not
        // linger.
        for (int i = itemCount; i < view.labels.size(); i++) {
            view.setLabel(i, null);
        }

        view.setImageVisible(hasImage);

        // The footer stays visible if either an action or at least one label is present.
        view.footer.setVisibility(hasAction || hasLabels ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text and style of the header's action label.
     *
     * @param view The header view that is currently being updated
     * @param identityPerson {@link IdentityPersonUtil} instance associated with this view
     */
    public static void bindSubtitle(HeaderView view, IdentityPersonUtil identityPerson) {
        if (identityPerson == null) {
            return;
        }
        // labelType selects the style below: 2 for the owner, 1 for a single or multiple
        // audience/circle subtitle, 0 for the empty label; each subtitle source sets it together
        // with the subtitle.
        String subtitle = null;
        int count = 0;
        int labelType = -1;
        Person person = identityPerson.person;
        // Sources are checked in order: owner flag, then audience members, then circles. A
        // non-null audience list, even an empty one, means circles are never read.
        if (person != null
                && person.hasMetadata()
                && person.getMetadata().isOwner()) {
            subtitle = view.getResources().getString(StringResources.subtitle_owner);
            labelType = 2;
        } else if (identityPerson.getAudienceMembers() != null) {
            List<AudienceMember> audienceMembers = identityPerson.getAudienceMembers();
            subtitle = null;
            count = audienceMembers.size();
            // Exactly one member gives its displayName; any other size leaves subtitle null and
            // relies on count below.
            if (count == 1) {
                subtitle = audienceMembers.get(0).displayName;
                labelType = 1;
            }
        } else if (person != null
                && person.hasMetadata()
                && person.getMetadata().hasCircles()) {
            List<String> circleIds =
                    person.getMetadata().getCircles();
            subtitle = null;
            count = circleIds.size();
            if (count == 1) {
                // A single circle id is resolved to its name through identityPerson.
                subtitle = identityPerson.getCircleName(circleIds.get(0));
                labelType = 1;
            }
        }

        // If the user added the contact to exactly one circle, we list
        // that circle as the subtitle.
        if (!TextUtils.isEmpty(subtitle)) {
            // If the single name is empty, count is 1, so the empty-label branch below is used
            // instead.
            view.setActionText(subtitle);
        } else if (count > 1) {
            // In case of multiple circles, we show this as the action.
            String pattern = view.getResources().getString(StringResources.subtitle_multiple);
            // The count is formatted into subtitle_multiple, so 3 circles or members give that
            // pattern with 3.
            view.setActionText(String.format(pattern, count));
            labelType = 1;
        } else {
            int label;
            // Chooses between two empty-state strings, set by resource id on actionText rather
            // than through setActionText.
            if (identityPerson.useAlternateSubtitle()) {
                label = StringResources.subtitle_empty_alt;
            } else {
                label = StringResources.subtitle_empty;
            }
            view.actionText.setText(label);
            labelType = 0;
        }

        // Style the label by its type.
        final Drawable icon;
        final int labelBackground;
        final int labelTextColor;
        // Only 0, 1 or 2 reach here, because every branch above assigns labelType; 0 uses the
        // default style and the owner style has no icon.
        switch (labelType) {
            case 1: { // Circle label
                icon = view.getResources().getDrawable(
                        DrawableResources.label_icon_active);
                labelTextColor = ColorRes.label_text_active;
                labelBackground = DrawableResources.label_background_active;
                break;
            }
            case 2: { // Owner label
                icon = null;
                labelTextColor = ColorRes.label_text_secondary;
                labelBackground = DrawableResources.label_background_secondary;
                break;
            }
            default: { // Other labels
                icon = view.getResources().getDrawable(
                        DrawableResources.label_icon_default);
                labelTextColor = ColorRes.label_text_default;
                labelBackground = DrawableResources.label_background_default;
                break;
            }
        }
        // setBackground exists from API 16; older releases use setBackgroundDrawable.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            view.actionText.setBackground(view.getResources().getDrawable(
                    labelBackground));
        } else {
            view.actionText.setBackgroundDrawable(view.getResources().getDrawable(
                    labelBackground));
        }
        view.actionText.setTextColor(view.getResources().getColor(
                labelTextColor));

        // Set an optional icon at the start of the label text.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            // Relative compound drawables exist from API 17; earlier releases always use the left
            // slot. A null icon clears the start drawable.
            view.actionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon, null, null, null);
        } else {
            view.actionText.setCompoundDrawablesWithIntrinsicBounds(
                    icon, null, null, null);
        }
        // Below KitKat the horizontal padding is set from label_padding with zero vertical
        // padding; newer releases keep the view's own padding.
        if (!VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
            final int labelPadding = view.getResources().getDimensionPixelSize(
                    DimenRes.label_padding);
            view.actionText.setPadding(labelPadding, 0, labelPadding, 0);
        }
    }

    /**
     * Writes the first tagline with a non-empty value into slot itemCount and returns itemCount +
     * 1, or returns itemCount unchanged if none qualifies. Taglines "" and "Hi" at slot 2 write
     * "Hi" and return 3.
     */
    private static int bindTagline(
            HeaderView view, List<Person$Taglines> taglinesList, int itemCount) {
        for (int i = 0; i < taglinesList.size(); i++) {
            Person$Taglines tagline = taglinesList.get(i);
            String text = tagline.getValue();
            if (!TextUtils.isEmpty(text)) {
                if (!view.getLabel(itemCount).equals(text)) {
                    view.setLabel(itemCount, text);
                }
                itemCount++;
                break;
            }
        }
        return itemCount;
    }

    /**
     * Same pattern as bindTagline for URLs: the first non-empty value takes one slot.
     */
    private static int bindUrl(
            HeaderView view, List<Person$Urls> urlsList, int itemCount) {
        for (int i = 0; i < urlsList.size(); i++) {
            Person$Urls urls = urlsList.get(i);
            String text = urls.getValue();
            if (!TextUtils.isEmpty(text)) {
                if (!view.getLabel(itemCount).equals(text)) {
                    view.setLabel(itemCount, text);
                }
                itemCount++;
                break;
            }
        }
        return itemCount;
    }

    /**
     * Considers only organizations whose type equals "work" ignoring case and whose current flag
     * matches current, with a missing flag counted as past. The first match with a non-empty name
     * takes one slot.
     */
    private static int bindWorkOrganization(HeaderView view,
            List<Person$Organizations> organizationsList, boolean current,
            int itemCount) {
        for (int i = 0; i < organizationsList.size(); i++) {
            Person$Organizations organization = organizationsList.get(i);
            boolean currentOrg = organization.hasCurrent() && organization.isCurrent();
            boolean isWork = organization.hasType()
                    && "work".equalsIgnoreCase(organization.getType());

            if (!isWork || current != currentOrg) continue;

            if (organization.hasName() && !TextUtils.isEmpty(organization.getName())) {
                String text;
                Resources resources = view.getResources();
                // Current work uses the title-and-name pattern when a title exists, otherwise the
                // name-only pattern; past work uses only the name.
                if (current) {
                    if (organization.hasTitle()
                            && !TextUtils.isEmpty(organization.getTitle())) {
                        String pattern = resources.getString(
                                StringResources.work_org_with_title);
                        // Arguments go in the order title, then name.
                        text = String.format(pattern, organization.getTitle(),
                                organization.getName());
                    } else {
                        String pattern = resources.getString(StringResources.work_org);
                        text = String.format(pattern, organization.getName());
                    }
                } else {
                    String pattern = resources.getString(StringResources.work_org_past);
                    text = String.format(pattern,
                            organization.getName());
                }

                if (!view.getLabel(itemCount).equals(text)) {
                    view.setLabel(itemCount, text);
                }
                itemCount++;
                break;
            }
        }
        return itemCount;
    }

    /**
     * Same selection as bindWorkOrganization for type "school"; current entries use
     * school_with_name and past ones school_label, each formatted with the name.
     */
    private static int bindSchoolOrganization(HeaderView view,
            List<Person$Organizations> organizationsList, boolean current,
            int itemCount) {
        for (int i = 0; i < organizationsList.size(); i++) {
            Person$Organizations organization = organizationsList.get(i);
            boolean currentOrg = organization.hasCurrent() && organization.isCurrent();
            boolean isSchool = organization.hasType()
                    && "school".equalsIgnoreCase(organization.getType());
            if (!isSchool || current != currentOrg) continue;
            if (organization.hasName() && !TextUtils.isEmpty(organization.getName())) {
                String pattern = view.getResources().getString(current
                        ? StringResources.school_with_name
                        : StringResources.school_label);

                if (!view.getLabel(itemCount).equals(organization.getName())) {
                    String label;
                    label = String.format(pattern, organization.getName());
                    view.setLabel(itemCount, label);
                }
                itemCount++;
                break;
            }
        }
        return itemCount;
    }

    /**
     * No type filter: the first place whose current flag matches current and whose value is
     * non-empty is formatted with places_current or places_past and takes one slot.
     */
    private static int bindPlacesLived(HeaderView view,
            List<Person$PlacesLived> livedList, boolean current, int itemCount) {
        for (int i = 0; i < livedList.size(); i++) {
            Person$PlacesLived lived = livedList.get(i);
            boolean currentLocation = lived.hasCurrent() && lived.isCurrent();
            if (current != currentLocation) continue;
            if (lived.hasValue()
                    && !TextUtils.isEmpty(lived.getValue())) {
                String pattern = view.getResources().getString(current
                        ? StringResources.places_current
                        : StringResources.places_past);
                if (!view.getLabel(itemCount).equals(lived.getValue())) {
                    pattern =
                            String.format(pattern, lived.getValue());
                    view.setLabel(itemCount, pattern);
                }
                itemCount++;
                break;
            }
        }
        return itemCount;
    }

    /**
     * Shows the bundled default photo with CENTER_INSIDE, so it is scaled to fit whole within the
     * view rather than cropped.
     */
    public static void setDefaultPhoto(HeaderView view) {
        final Resources resources = view.getResources();
        Bitmap imageBitmap = BitmapFactory.decodeResource(
                resources, DrawableResources.default_photo);
        view.setHeaderImage(new BitmapDrawable(
                        resources, imageBitmap),
                ImageView.ScaleType.CENTER_INSIDE);
    }
}
