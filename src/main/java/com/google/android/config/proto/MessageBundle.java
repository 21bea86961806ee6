/*
 * Holds 21 repeated embedded-message fields of a protobuf nano message and moves them to and from
 * the wire form. mergeFrom reads keys in a loop and, for each known key, grows the matching array
 * and fills the new slots through readMessage, so repeated calls keep appending to what is already
 * held. writeTo passes every non-null entry to the output field by field, numbers 1 to 21 in
 * order. computeSerializedSize walks the same arrays in the same order with the same null skips,
 * adding each entry's size to the superclass total.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Subclass of the nano MessageNano base, overriding its parse, write and size hooks; it shares
 * cachedSize with the base.
 */
public final class MessageBundle extends MessageNano {
  /**
   * Each array backs one field number, from 1 for slots to 21 for agents in declaration order, and
   * all three methods below use that same numbering.
   */
  public Slot[] slots = Slot.emptyArray();
  public Screen[] screens = Screen.emptyArray();
  public Click[] clicks = Click.emptyArray();
  public Channel[] channels = Channel.emptyArray();
  public Banner[] banners = Banner.emptyArray();
  public Zone[] zones = Zone.emptyArray();
  public Bid[] bids = Bid.emptyArray();
  public App[] apps = App.emptyArray();
  public View[] views = View.emptyArray();
  public Beacon[] beacons = Beacon.emptyArray();
  public Yield[] yields = Yield.emptyArray();
  public Ad[] ads = Ad.emptyArray();
  public Extra[] extras = Extra.emptyArray();
  public Url[] urls = Url.emptyArray();
  public Box[] boxes = Box.emptyArray();
  public Widget[] widgets = Widget.emptyArray();
  public Asset[] assets = Asset.emptyArray();
  public Conversion[] conversions = Conversion.emptyArray();
  public Device[] devices = Device.emptyArray();
  public Hint[] hints = Hint.emptyArray();
  public Agent[] agents = Agent.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException {
    // Each repeated field appends the run of consecutive entries with the same tag to its array.
    while (true) {
      // The int from input.a() is the key that the switch dispatches on; each handled case value
      // is the field number times 8 plus 2, the length-delimited wire type, so 10 is field 1 and
      // 170 is field 21.
      int tag = input.a();
      switch (tag) {
      // A zero key stops parsing and returns this with whatever the arrays hold so far.
      case 0:
        return this;
      case 10:
        // The value from WireFormatNano.b is used as the number of new slots; with 2 slots already
        // held and a result of 3, the new array has 5 elements, indices 2 to 4 to be filled.
        int index = WireFormatNano.b(input, 10);
        // A null array counts as zero existing entries, so parsing into a field that was set to
        // null still works.
        int size = this.slots == null ? 0 : this.slots.length;
        Slot[] newSlots = new Slot[size + index];
        // Existing entries are copied to the front, so old data stays ahead of newly read entries;
        // the copy is skipped when nothing is held.
        if (size != 0)
          System.arraycopy(this.slots, 0, newSlots, 0, size);
        // The bound stops one short of the end so the loop fills every new slot but the last; in
        // the 2 plus 3 example it fills indices 2 and 3 and leaves 4.
        while (size < -1 + newSlots.length) {
          newSlots[size] = new Slot();
          input.readMessage(newSlots[size]);
          // input.a() is called once between consecutive entries of the run and not after the
          // last, so the outer loop's own input.a() call is the next one after the final entry.
          input.a();
          size++;
        }
        // The final entry is read outside the loop so that no extra input.a() call follows it.
        newSlots[size] = new Slot();
        input.readMessage(newSlots[size]);
        // The field is replaced only after every read has returned, so if readMessage throws,
        // slots keeps its previous array.
        this.slots = newSlots;
        break;
      case 18:
        // Key 18 is field 2 (2*8+2); with no screens held and a count of 1, the array has length
        // 1, the loop body never runs and only the post-loop read fills index 0.
        int screenCount = WireFormatNano.b(input, 18);
        int screenSize = this.screens == null ? 0 : this.screens.length;
        Screen[] newScreens = new Screen[screenSize + screenCount];
        if (screenSize != 0)
          System.arraycopy(this.screens, 0, newScreens, 0, screenSize);
        while (screenSize < -1 + newScreens.length) {
          newScreens[screenSize] = new Screen();
          input.readMessage(newScreens[screenSize]);
          input.a();
          screenSize++;
        }
        newScreens[screenSize] = new Screen();
        input.readMessage(newScreens[screenSize]);
        this.screens = newScreens;
        break;
      case 26:
        // Key 26 is field 3 (3*8+2); clicks grow by the returned count exactly as slots do.
        int clickCount = WireFormatNano.b(input, 26);
        int clickSize = this.clicks == null ? 0 : this.clicks.length;
        Click[] newClicks = new Click[clickSize + clickCount];
        if (clickSize != 0)
          System.arraycopy(this.clicks, 0, newClicks, 0, clickSize);
        while (clickSize < -1 + newClicks.length) {
          newClicks[clickSize] = new Click();
          input.readMessage(newClicks[clickSize]);
          input.a();
          clickSize++;
        }
        newClicks[clickSize] = new Click();
        input.readMessage(newClicks[clickSize]);
        this.clicks = newClicks;
        break;
      case 34:
        // Key 34 is field 4 (4*8+2); channels follow the same copy, fill and replace steps.
        int channelCount = WireFormatNano.b(input, 34);
        int channelSize = this.channels == null ? 0 : this.channels.length;
        Channel[] newChannels = new Channel[channelSize + channelCount];
        if (channelSize != 0)
          System.arraycopy(this.channels, 0, newChannels, 0, channelSize);
        while (channelSize < -1 + newChannels.length) {
          newChannels[channelSize] = new Channel();
          input.readMessage(newChannels[channelSize]);
          input.a();
          channelSize++;
        }
        newChannels[channelSize] = new Channel();
        input.readMessage(newChannels[channelSize]);
        // As with every case, the new array is assigned only once the whole run has been read.
        this.channels = newChannels;
        break;
      case 42:
        // Key 42 is field 5 (5*8+2); with 4 banners held and a count of 2, the loop fills index 4
        // and the final read fills index 5.
        int bannerCount = WireFormatNano.b(input, 42);
        int bannerSize = this.banners == null ? 0 : this.banners.length;
        Banner[] newBanners = new Banner[bannerSize + bannerCount];
        if (bannerSize != 0)
          System.arraycopy(this.banners, 0, newBanners, 0, bannerSize);
        while (bannerSize < -1 + newBanners.length) {
          newBanners[bannerSize] = new Banner();
          input.readMessage(newBanners[bannerSize]);
          input.a();
          bannerSize++;
        }
        newBanners[bannerSize] = new Banner();
        input.readMessage(newBanners[bannerSize]);
        this.banners = newBanners;
        break;
      case 50:
        // Key 50 is field 6 (6*8+2) for zones.
        int zoneCount = WireFormatNano.b(input, 50);
        int zoneSize = this.zones == null ? 0 : this.zones.length;
        Zone[] newZones = new Zone[zoneSize + zoneCount];
        if (zoneSize != 0)
          System.arraycopy(this.zones, 0, newZones, 0, zoneSize);
        while (zoneSize < -1 + newZones.length) {
          newZones[zoneSize] = new Zone();
          input.readMessage(newZones[zoneSize]);
          input.a();
          zoneSize++;
        }
        newZones[zoneSize] = new Zone();
        input.readMessage(newZones[zoneSize]);
        this.zones = newZones;
        break;
      case 58:
        // Key 58 is field 7 (7*8+2) for bids.
        int bidCount = WireFormatNano.b(input, 58);
        int bidSize = this.bids == null ? 0 : this.bids.length;
        Bid[] newBids = new Bid[bidSize + bidCount];
        if (bidSize != 0)
          System.arraycopy(this.bids, 0, newBids, 0, bidSize);
        while (bidSize < -1 + newBids.length) {
          newBids[bidSize] = new Bid();
          input.readMessage(newBids[bidSize]);
          input.a();
          bidSize++;
        }
        newBids[bidSize] = new Bid();
        input.readMessage(newBids[bidSize]);
        this.bids = newBids;
        break;
      case 66:
        // Key 66 is field 8 (8*8+2) for apps.
        int appCount = WireFormatNano.b(input, 66);
        int appSize = this.apps == null ? 0 : this.apps.length;
        App[] newApps = new App[appSize + appCount];
        if (appSize != 0)
          System.arraycopy(this.apps, 0, newApps, 0, appSize);
        while (appSize < -1 + newApps.length) {
          newApps[appSize] = new App();
          input.readMessage(newApps[appSize]);
          input.a();
          appSize++;
        }
        newApps[appSize] = new App();
        input.readMessage(newApps[appSize]);
        this.apps = newApps;
        break;
      case 74:
        // Key 74 is field 9 (9*8+2) for views.
        int viewCount = WireFormatNano.b(input, 74);
        int viewSize = this.views == null ? 0 : this.views.length;
        View[] newViews = new View[viewSize + viewCount];
        if (viewSize != 0)
          System.arraycopy(this.views, 0, newViews, 0, viewSize);
        while (viewSize < -1 + newViews.length) {
          newViews[viewSize] = new View();
          input.readMessage(newViews[viewSize]);
          input.a();
          viewSize++;
        }
        newViews[viewSize] = new View();
        input.readMessage(newViews[viewSize]);
        this.views = newViews;
        break;
      case 82:
        // Key 82 is field 10 (10*8+2) for beacons.
        int beaconCount = WireFormatNano.b(input, 82);
        int beaconSize = this.beacons == null ? 0 : this.beacons.length;
        Beacon[] newBeacons = new Beacon[beaconSize + beaconCount];
        if (beaconSize != 0)
          System.arraycopy(this.beacons, 0, newBeacons, 0, beaconSize);
        while (beaconSize < -1 + newBeacons.length) {
          newBeacons[beaconSize] = new Beacon();
          input.readMessage(newBeacons[beaconSize]);
          input.a();
          beaconSize++;
        }
        newBeacons[beaconSize] = new Beacon();
        input.readMessage(newBeacons[beaconSize]);
        this.beacons = newBeacons;
        break;
      case 90:
        // Key 90 is field 11 (11*8+2) for yields; the local names avoid yield, which is a
        // contextual keyword in newer Java.
        int yieldCount = WireFormatNano.b(input, 90);
        int yieldSize = this.yields == null ? 0 : this.yields.length;
        Yield[] newYields = new Yield[yieldSize + yieldCount];
        if (yieldSize != 0)
          System.arraycopy(this.yields, 0, newYields, 0, yieldSize);
        while (yieldSize < -1 + newYields.length) {
          newYields[yieldSize] = new Yield();
          input.readMessage(newYields[yieldSize]);
          input.a();
          yieldSize++;
        }
        newYields[yieldSize] = new Yield();
        input.readMessage(newYields[yieldSize]);
        this.yields = newYields;
        break;
      case 98:
        // Key 98 is field 12 (12*8+2) for ads.
        int adCount = WireFormatNano.b(input, 98);
        int adSize = this.ads == null ? 0 : this.ads.length;
        Ad[] newAds = new Ad[adSize + adCount];
        if (adSize != 0)
          System.arraycopy(this.ads, 0, newAds, 0, adSize);
        while (adSize < -1 + newAds.length) {
          newAds[adSize] = new Ad();
          input.readMessage(newAds[adSize]);
          input.a();
          adSize++;
        }
        newAds[adSize] = new Ad();
        input.readMessage(newAds[adSize]);
        this.ads = newAds;
        break;
      case 106:
        // Key 106 is field 13 (13*8+2) for extras.
        int extraCount = WireFormatNano.b(input, 106);
        int extraSize = this.extras == null ? 0 : this.extras.length;
        Extra[] newExtras = new Extra[extraSize + extraCount];
        if (extraSize != 0)
          System.arraycopy(this.extras, 0, newExtras, 0, extraSize);
        while (extraSize < -1 + newExtras.length) {
          newExtras[extraSize] = new Extra();
          input.readMessage(newExtras[extraSize]);
          input.a();
          extraSize++;
        }
        newExtras[extraSize] = new Extra();
        input.readMessage(newExtras[extraSize]);
        this.extras = newExtras;
        break;
      case 114:
        // Key 114 is field 14 (14*8+2) for urls.
        int urlCount = WireFormatNano.b(input, 114);
        int urlSize = this.urls == null ? 0 : this.urls.length;
        Url[] newUrls = new Url[urlSize + urlCount];
        if (urlSize != 0)
          System.arraycopy(this.urls, 0, newUrls, 0, urlSize);
        while (urlSize < -1 + newUrls.length) {
          newUrls[urlSize] = new Url();
          input.readMessage(newUrls[urlSize]);
          input.a();
          urlSize++;
        }
        newUrls[urlSize] = new Url();
        input.readMessage(newUrls[urlSize]);
        this.urls = newUrls;
        break;
      case 122:
        // Key 122 is field 15 (15*8+2) for boxes.
        int boxCount = WireFormatNano.b(input, 122);
        int boxSize = this.boxes == null ? 0 : this.boxes.length;
        Box[] newBoxes = new Box[boxSize + boxCount];
        if (boxSize != 0)
          System.arraycopy(this.boxes, 0, newBoxes, 0, boxSize);
        while (boxSize < -1 + newBoxes.length) {
          newBoxes[boxSize] = new Box();
          input.readMessage(newBoxes[boxSize]);
          input.a();
          boxSize++;
        }
        newBoxes[boxSize] = new Box();
        input.readMessage(newBoxes[boxSize]);
        this.boxes = newBoxes;
        break;
      case 130:
        // Key 130 is field 16 (16*8+2) for widgets; from this field on the key no longer fits in
        // one varint byte, though the case still matches on the decoded int.
        int widgetCount = WireFormatNano.b(input, 130);
        int widgetSize = this.widgets == null ? 0 : this.widgets.length;
        Widget[] newWidgets = new Widget[widgetSize + widgetCount];
        if (widgetSize != 0)
          System.arraycopy(this.widgets, 0, newWidgets, 0, widgetSize);
        while (widgetSize < -1 + newWidgets.length) {
          newWidgets[widgetSize] = new Widget();
          input.readMessage(newWidgets[widgetSize]);
          input.a();
          widgetSize++;
        }
        newWidgets[widgetSize] = new Widget();
        input.readMessage(newWidgets[widgetSize]);
        this.widgets = newWidgets;
        break;
      case 138:
        // Key 138 is field 17 (17*8+2) for assets.
        int assetCount = WireFormatNano.b(input, 138);
        int assetSize = this.assets == null ? 0 : this.assets.length;
        Asset[] newAssets = new Asset[assetSize + assetCount];
        if (assetSize != 0)
          System.arraycopy(this.assets, 0, newAssets, 0, assetSize);
        while (assetSize < -1 + newAssets.length) {
          newAssets[assetSize] = new Asset();
          input.readMessage(newAssets[assetSize]);
          input.a();
          assetSize++;
        }
        newAssets[assetSize] = new Asset();
        input.readMessage(newAssets[assetSize]);
        this.assets = newAssets;
        break;
      case 146:
        // Key 146 is field 18 (18*8+2) for conversions.
        int conversionCount = WireFormatNano.b(input, 146);
        int conversionSize = this.conversions == null ? 0 : this.conversions.length;
        Conversion[] newConversions = new Conversion[conversionSize + conversionCount];
        if (conversionSize != 0)
          System.arraycopy(this.conversions, 0, newConversions, 0, conversionSize);
        while (conversionSize < -1 + newConversions.length) {
          newConversions[conversionSize] = new Conversion();
          input.readMessage(newConversions[conversionSize]);
          input.a();
          conversionSize++;
        }
        newConversions[conversionSize] = new Conversion();
        input.readMessage(newConversions[conversionSize]);
        this.conversions = newConversions;
        break;
      case 154:
        // Key 154 is field 19 (19*8+2) for devices.
        int deviceCount = WireFormatNano.b(input, 154);
        int deviceSize = this.devices == null ? 0 : this.devices.length;
        Device[] newDevices = new Device[deviceSize + deviceCount];
        if (deviceSize != 0)
          System.arraycopy(this.devices, 0, newDevices, 0, deviceSize);
        while (deviceSize < -1 + newDevices.length) {
          newDevices[deviceSize] = new Device();
          input.readMessage(newDevices[deviceSize]);
          input.a();
          deviceSize++;
        }
        newDevices[deviceSize] = new Device();
        input.readMessage(newDevices[deviceSize]);
        this.devices = newDevices;
        break;
      case 162:
        // Key 162 is field 20 (20*8+2) for hints.
        int hintCount = WireFormatNano.b(input, 162);
        int hintSize = this.hints == null ? 0 : this.hints.length;
        Hint[] newHints = new Hint[hintSize + hintCount];
        if (hintSize != 0)
          System.arraycopy(this.hints, 0, newHints, 0, hintSize);
        while (hintSize < -1 + newHints.length) {
          newHints[hintSize] = new Hint();
          input.readMessage(newHints[hintSize]);
          input.a();
          hintSize++;
        }
        newHints[hintSize] = new Hint();
        input.readMessage(newHints[hintSize]);
        this.hints = newHints;
        break;
      case 170:
        // Key 170 is field 21 (21*8+2), the highest field this class reads, for agents.
        int agentCount = WireFormatNano.b(input, 170);
        int agentSize = this.agents == null ? 0 : this.agents.length;
        Agent[] newAgents = new Agent[agentSize + agentCount];
        if (agentSize != 0)
          System.arraycopy(this.agents, 0, newAgents, 0, agentSize);
        while (agentSize < -1 + newAgents.length) {
          newAgents[agentSize] = new Agent();
          input.readMessage(newAgents[agentSize]);
          input.a();
          agentSize++;
        }
        newAgents[agentSize] = new Agent();
        input.readMessage(newAgents[agentSize]);
        this.agents = newAgents;
        break;
      default:
        // Any other key, including a handled field number with a different wire type, goes to
        // WireFormatNano.a with the key; a true result resumes the loop and a false one returns
        // this with the arrays read so far.
        if (WireFormatNano.a(input, tag))
          continue;
        return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
    // Fields are passed to the output in ascending field number order, 1 to 21, and each array's
    // elements in index order, so a later parse refills arrays in the same order.
    if ((this.slots != null) && (this.slots.length > 0))
      for (int i = 0; i < this.slots.length; i++) {
        Slot slot = this.slots[i];
        // Null elements are skipped rather than written, so an array with gaps is sent as only its
        // non-null entries and reads back shorter.
        if (slot != null)
          output.a(1, slot);
      }
    if ((this.screens != null) && (this.screens.length > 0))
      for (int i = 0; i < this.screens.length; i++) {
        Screen screen = this.screens[i];
        if (screen != null)
          output.a(2, screen);
      }
    if ((this.clicks != null) && (this.clicks.length > 0))
      for (int i = 0; i < this.clicks.length; i++) {
        Click click = this.clicks[i];
        if (click != null)
          output.a(3, click);
      }
    if ((this.channels != null) && (this.channels.length > 0))
      for (int i = 0; i < this.channels.length; i++) {
        Channel channel = this.channels[i];
        if (channel != null)
          output.a(4, channel);
      }
    if ((this.banners != null) && (this.banners.length > 0))
      for (int i = 0; i < this.banners.length; i++) {
        Banner banner = this.banners[i];
        if (banner != null)
          output.a(5, banner);
      }
    if ((this.zones != null) && (this.zones.length > 0))
      for (int i = 0; i < this.zones.length; i++) {
        Zone zone = this.zones[i];
        if (zone != null)
          output.a(6, zone);
      }
    if ((this.bids != null) && (this.bids.length > 0))
      for (int i = 0; i < this.bids.length; i++) {
        Bid bid = this.bids[i];
        if (bid != null)
          output.a(7, bid);
      }
    if ((this.apps != null) && (this.apps.length > 0))
      for (int i = 0; i < this.apps.length; i++) {
        App app = this.apps[i];
        if (app != null)
          output.a(8, app);
      }
    if ((this.views != null) && (this.views.length > 0))
      for (int i = 0; i < this.views.length; i++) {
        View view = this.views[i];
        if (view != null)
          output.a(9, view);
      }
    if ((this.beacons != null) && (this.beacons.length > 0))
      for (int i = 0; i < this.beacons.length; i++) {
        Beacon beacon = this.beacons[i];
        if (beacon != null)
          output.a(10, beacon);
      }
    if ((this.yields != null) && (this.yields.length > 0))
      for (int i = 0; i < this.yields.length; i++) {
        Yield yieldEntry = this.yields[i];
        // The local is named yieldEntry to avoid the contextual keyword yield.
        if (yieldEntry != null)
          output.a(11, yieldEntry);
      }
    if ((this.ads != null) && (this.ads.length > 0))
      for (int i = 0; i < this.ads.length; i++) {
        Ad ad = this.ads[i];
        if (ad != null)
          output.a(12, ad);
      }
    if ((this.extras != null) && (this.extras.length > 0))
      for (int i = 0; i < this.extras.length; i++) {
        Extra extra = this.extras[i];
        if (extra != null)
          output.a(13, extra);
      }
    if ((this.urls != null) && (this.urls.length > 0))
      for (int i = 0; i < this.urls.length; i++) {
        Url url = this.urls[i];
        if (url != null)
          output.a(14, url);
      }
    if ((this.boxes != null) && (this.boxes.length > 0))
      for (int i = 0; i < this.boxes.length; i++) {
        Box box = this.boxes[i];
        if (box != null)
          output.a(15, box);
      }
    if ((this.widgets != null) && (this.widgets.length > 0))
      for (int i = 0; i < this.widgets.length; i++) {
        Widget widget = this.widgets[i];
        if (widget != null)
          output.a(16, widget);
      }
    if ((this.assets != null) && (this.assets.length > 0))
      for (int i = 0; i < this.assets.length; i++) {
        Asset asset = this.assets[i];
        if (asset != null)
          output.a(17, asset);
      }
    if ((this.conversions != null) && (this.conversions.length > 0))
      for (int i = 0; i < this.conversions.length; i++) {
        Conversion conversion = this.conversions[i];
        if (conversion != null)
          output.a(18, conversion);
      }
    if ((this.devices != null) && (this.devices.length > 0))
      for (int i = 0; i < this.devices.length; i++) {
        Device device = this.devices[i];
        if (device != null)
          output.a(19, device);
      }
    if ((this.hints != null) && (this.hints.length > 0))
      for (int i = 0; i < this.hints.length; i++) {
        Hint hint = this.hints[i];
        if (hint != null)
          output.a(20, hint);
      }
    if ((this.agents != null) && (this.agents.length > 0))
      for (int i = 0; ; i++) {
        if (i >= this.agents.length)
          break;
        Agent agent = this.agents[i];
        if (agent != null)
          output.a(21, agent);
      }
    // The superclass write runs after all 21 fields, so whatever it emits comes last.
    super.writeTo(output);
  }

  public MessageBundle() {
    // -1 in cachedSize marks that no serialized size has been stored yet, so the base class
    // computes it through computeSerializedSize before first use.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    // The total starts from the superclass's size and each field below adds to it, mirroring
    // writeTo, which calls the superclass last.
    int size = super.computeSerializedSize();
    // Each block keeps the same null-array, empty-array and null-element skips and the same field
    // number as the matching block in writeTo, so size and output cover the same entries.
    if ((this.slots != null) && (this.slots.length > 0))
      for (int i = 0; i < this.slots.length; i++) {
        Slot slot = this.slots[i];
        if (slot != null)
          size += CodedOutputByteBufferNano.b(1, slot);
      }
    if ((this.screens != null) && (this.screens.length > 0))
      for (int i = 0; i < this.screens.length; i++) {
        Screen screen = this.screens[i];
        if (screen != null)
          size += CodedOutputByteBufferNano.b(2, screen);
      }
    if ((this.clicks != null) && (this.clicks.length > 0))
      for (int i = 0; i < this.clicks.length; i++) {
        Click click = this.clicks[i];
        if (click != null)
          size += CodedOutputByteBufferNano.b(3, click);
      }
    if ((this.channels != null) && (this.channels.length > 0))
      for (int i = 0; i < this.channels.length; i++) {
        Channel channel = this.channels[i];
        if (channel != null)
          size += CodedOutputByteBufferNano.b(4, channel);
      }
    if ((this.banners != null) && (this.banners.length > 0))
      for (int i = 0; i < this.banners.length; i++) {
        Banner banner = this.banners[i];
        if (banner != null)
          size += CodedOutputByteBufferNano.b(5, banner);
      }
    if ((this.zones != null) && (this.zones.length > 0))
      for (int i = 0; i < this.zones.length; i++) {
        Zone zone = this.zones[i];
        if (zone != null)
          size += CodedOutputByteBufferNano.b(6, zone);
      }
    if ((this.bids != null) && (this.bids.length > 0))
      for (int i = 0; i < this.bids.length; i++) {
        Bid bid = this.bids[i];
        if (bid != null)
          size += CodedOutputByteBufferNano.b(7, bid);
      }
    if ((this.apps != null) && (this.apps.length > 0))
      for (int i = 0; i < this.apps.length; i++) {
        App app = this.apps[i];
        if (app != null)
          size += CodedOutputByteBufferNano.b(8, app);
      }
    if ((this.views != null) && (this.views.length > 0))
      for (int i = 0; i < this.views.length; i++) {
        View view = this.views[i];
        if (view != null)
          size += CodedOutputByteBufferNano.b(9, view);
      }
    if ((this.beacons != null) && (this.beacons.length > 0))
      for (int i = 0; i < this.beacons.length; i++) {
        Beacon beacon = this.beacons[i];
        if (beacon != null)
          size += CodedOutputByteBufferNano.b(10, beacon);
      }
    if ((this.yields != null) && (this.yields.length > 0))
      for (int i = 0; i < this.yields.length; i++) {
        Yield yieldEntry = this.yields[i];
        if (yieldEntry != null)
          size += CodedOutputByteBufferNano.b(11, yieldEntry);
      }
    if ((this.ads != null) && (this.ads.length > 0))
      for (int i = 0; i < this.ads.length; i++) {
        Ad ad = this.ads[i];
        if (ad != null)
          size += CodedOutputByteBufferNano.b(12, ad);
      }
    if ((this.extras != null) && (this.extras.length > 0))
      for (int i = 0; i < this.extras.length; i++) {
        Extra extra = this.extras[i];
        if (extra != null)
          size += CodedOutputByteBufferNano.b(13, extra);
      }
    if ((this.urls != null) && (this.urls.length > 0))
      for (int i = 0; i < this.urls.length; i++) {
        Url url = this.urls[i];
        if (url != null)
          size += CodedOutputByteBufferNano.b(14, url);
      }
    if ((this.boxes != null) && (this.boxes.length > 0))
      for (int i = 0; i < this.boxes.length; i++) {
        Box box = this.boxes[i];
        if (box != null)
          size += CodedOutputByteBufferNano.b(15, box);
      }
    if ((this.widgets != null) && (this.widgets.length > 0))
      for (int i = 0; i < this.widgets.length; i++) {
        Widget widget = this.widgets[i];
        if (widget != null)
          size += CodedOutputByteBufferNano.b(16, widget);
      }
    if ((this.assets != null) && (this.assets.length > 0))
      for (int i = 0; i < this.assets.length; i++) {
        Asset asset = this.assets[i];
        if (asset != null)
          size += CodedOutputByteBufferNano.b(17, asset);
      }
    if ((this.conversions != null) && (this.conversions.length > 0))
      for (int i = 0; i < this.conversions.length; i++) {
        Conversion conversion = this.conversions[i];
        if (conversion != null)
          size += CodedOutputByteBufferNano.b(18, conversion);
      }
    if ((this.devices != null) && (this.devices.length > 0))
      for (int i = 0; i < this.devices.length; i++) {
        Device device = this.devices[i];
        if (device != null)
          size += CodedOutputByteBufferNano.b(19, device);
      }
    if ((this.hints != null) && (this.hints.length > 0))
      for (int i = 0; i < this.hints.length; i++) {
        Hint hint = this.hints[i];
        if (hint != null)
          size += CodedOutputByteBufferNano.b(20, hint);
      }
    if ((this.agents != null) && (this.agents.length > 0))
      for (int i = 0; ; i++) {
        if (i >= this.agents.length)
          break;
        Agent agent = this.agents[i];
        if (agent != null)
          size += CodedOutputByteBufferNano.b(21, agent);
      }
    // The returned total covers the superclass part plus every non-null entry of all 21 arrays.
    return size;
  }
}
