/*
 * Builds a profile header by inflating a layout into itself and looking up its child views. It
 * adds a code-built HeaderImageView to the image container and an ExpandingEntryCardView to the
 * card container, and gives both label views one text color. The public setters then update those
 * children directly. onClick passes clicks on the action text to clickListener. All child lookups
 * run in the three-argument constructor, so every setter depends on the layout holding views with
 * these ids.
 */
package com.android.cts.gms.smart_profile.header.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.card.view.ExpandingEntryCardView;

import java.util.ArrayList;

public class HeaderView extends RelativeLayout implements View.OnClickListener {

  public final FrameLayout contentFrame;
  public final View divider;
  public final View overlay;
  private final ImageView backgroundImage;
  private final ImageView avatarImage;
  public final LinearLayout actionRow;
  public final LinearLayout detailRow;
  public final View bottomDivider;
  public final TextView titleText;
  public final TextView actionText;
  /** Keeps the action's room in the footer while no action is shown. */
  public final View actionPlaceholder;
  public final LinearLayout footer;
  public final HeaderImageView headerImage;
  public final ExpandingEntryCardView entryCard;
  private final ViewGroup cardContainer;
  public FrameLayout imageContainer;
  private ImageView primaryImage;
  public HeaderClickListener clickListener;
  /**
   * Holds the two label TextViews, first at index 0 and second at index 1. setLabel and getLabel
   * index straight into this list, so any other index makes ArrayList.get throw
   * IndexOutOfBoundsException.
   */
  public final ArrayList labels = new ArrayList();

  public HeaderView(Context context) {
    this(context, null);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(LayoutIds.header_view, this);
    contentFrame = (FrameLayout) findViewById(ViewIds.header_content);
    actionRow = (LinearLayout) findViewById(ViewIds.header_action_row);
    detailRow = (LinearLayout) findViewById(ViewIds.header_detail_row);

    // Add the CenterCroppedImage to the image container.
    imageContainer = (FrameLayout) findViewById(ViewIds.header_image_container);
    primaryImage = (ImageView) findViewById(ViewIds.header_background_image);
    divider = findViewById(ViewIds.header_divider);
    // Built with the header's own attrs and defStyle. It is added with WRAP_CONTENT height, so its
    // 4:3 measuring rule decides its height outside landscape.
    headerImage = new HeaderImageView(context, attrs, defStyle);
    headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ViewGroup.LayoutParams cropParams =
        new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    imageContainer.addView(headerImage, cropParams);

    backgroundImage = (ImageView) findViewById(ViewIds.header_background_image);
    overlay = findViewById(ViewIds.header_overlay);

    titleText = (TextView) findViewById(ViewIds.header_title);
    avatarImage = (ImageView) findViewById(ViewIds.icon);

    footer = (LinearLayout) findViewById(ViewIds.header_footer);
    actionText = (TextView) findViewById(ViewIds.header_action_text);
    actionPlaceholder = findViewById(ViewIds.header_action_placeholder);
    bottomDivider = findViewById(ViewIds.header_bottom_divider);
    labels.add((TextView) findViewById(ViewIds.header_label_first));
    labels.add((TextView) findViewById(ViewIds.header_label_second));
    // The color is resolved once and then applied to each label in the list.
    int color = getResources().getColor(ColorRes.header_label_text);
    for (int i = 0; i < labels.size(); i++) {
      CardStyler.applyTextColor(color, (TextView) labels.get(i));
    }

    // Add the ExpandingEntryCardView to the card container.
    cardContainer = (ViewGroup) findViewById(ViewIds.header_card_container);
    // The three-argument card constructor is used only from Honeycomb onward; older versions get
    // the two-argument one.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      entryCard = new ExpandingEntryCardView(context, attrs, defStyle);
    } else {
      entryCard = new ExpandingEntryCardView(context, attrs);
    }
    ViewGroup.LayoutParams cardParams =
        new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    cardContainer.addView(entryCard, cardParams);
  }

  @Override
  public void onClick(View view) {
    // -1 means the clicked view is not handled. Only actionText sets it to 1. A click on any other
    // view, or a null clickListener, does nothing.
    int clickIndex = -1;
    if (view == actionText) {
      clickIndex = 1;
    }
    if (clickListener != null && clickIndex >= 0) {
      clickListener.onHeaderClick();
    }
  }

  public final void setImage(Drawable drawable) {
    backgroundImage.setImageDrawable(drawable);
  }

  public final void setImageVisible(boolean visible) {
    // INVISIBLE rather than GONE, so the background image keeps its space in the layout while
    // hidden.
    backgroundImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Shows the drawable in the header image container using the given scale type.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final void setHeaderImage(Drawable drawable, ImageView.ScaleType scaleType) {
    // CENTER_INSIDE reuses the existing headerImage and dims it to 0.3 alpha where setAlpha exists
    // (Honeycomb and later). Every other scale type adds a new HeaderImageView to imageContainer
    // and fades it in. Earlier images are not removed, so the container gains one child per such
    // call.
    if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
      headerImage.setImageDrawable(drawable);
      headerImage.setScaleType(scaleType);
      if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
        headerImage.setAlpha(0.3f);
      }
    } else {
      HeaderImageView newImage = new HeaderImageView(getContext());
      newImage.setScaleType(scaleType);
      RelativeLayout.LayoutParams cropParams =
          new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      imageContainer.addView(newImage, cropParams);

      // Any animation still on the view is cleared, the drawable is set and redrawn, and then
      // CardStyler starts the entry animation.
      newImage.clearAnimation();
      newImage.setImageDrawable(drawable);
      newImage.invalidateDrawable(drawable);
      CardStyler.animateIn(newImage);
    }
  }

  /**
   * Shows the drawable center-cropped in the header image container.
   */
  public final void setCenterCroppedImage(Drawable drawable) {
    // CENTER_CROP takes the non-CENTER_INSIDE branch, so each call stacks a new animated image
    // view in the container.
    setHeaderImage(drawable, ImageView.ScaleType.CENTER_CROP);
  }

  public final void setActionText(String text) {
    actionText.setText(text);
  }

  public final void setLabel(int labelIndex, String text) {
    TextView labelTextView = (TextView) labels.get(labelIndex);
    // Null or empty text clears the label and removes it from layout with GONE. Any other text is
    // parsed as HTML and shown.
    if (TextUtils.isEmpty(text)) {
      labelTextView.setText(null);
      labelTextView.setVisibility(View.GONE);
    } else {
      labelTextView.setText(Html.fromHtml(text));
      labelTextView.setVisibility(View.VISIBLE);
    }
  }

  public final String getLabel(int labelIndex) {
    // Returns the displayed text after HTML parsing, so markup is not returned. For example,
    // "<b>Ann</b>" comes back as "Ann", and a label cleared by setLabel gives an empty string.
    return ((TextView) labels.get(labelIndex)).getText().toString();
  }

  public final void setCardVisible(boolean visible) {
    // GONE takes the card container out of the layout entirely, not just out of sight.
    cardContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
