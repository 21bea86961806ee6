/*
 * Discovers cast devices over mDNS on suitable IPv4 multicast interfaces and keeps a table of them
 * keyed by device ID. scanInterfaces starts one listener per interface plus a refresh thread
 * running refreshLoop. handleResponse merges partial responses in pendingResponses, sending
 * resolve queries until a response is complete, then parses its TXT strings into a CastDevice,
 * records it and passes it to the device filter, whose results return through
 * DeviceFilterCallback. The refresh thread expires stale pending responses, services and records,
 * and periodically re-filters devices. cancelScanInit stops the listeners and the thread, and
 * applyChanges re-applies changed criteria and flags.
 */
package com.android.cts.gms.cast.discovery;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.config.MdnsResourceKeys;
import com.android.cts.gms.cast.util.FlagUtil;
import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.common.images.WebImage;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.util.VersionUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MdnsDiscovery extends CastHandler {
    /**
     * All three come from Gservices settings at class load. They are compared against differences
     * of SystemClock.elapsedRealtime() or passed to Thread.sleep, so they are in milliseconds.
     */
    static final int REFRESH_INTERVAL = GservicesSettings.getInt(MdnsResourceKeys.MDNS_REFRESH_INTERVAL);
    static final int RECORD_TTL = GservicesSettings.getInt(MdnsResourceKeys.MDNS_RECORD_TTL);
    static final int RESEND_INTERVAL = GservicesSettings.getInt(MdnsResourceKeys.MDNS_RESEND_INTERVAL);
    static final int[] SRV_TXT_TYPES = {33, 16};
    static final int[] ADDRESS_TYPES = {1, 28};
    /**
     * One MdnsDiscoverer for each interface whose listener started; sendResolveQuery sends through
     * each of them and applyChanges restarts them.
     */
    final List clients = new ArrayList();
    /**
     * Device ID to DeviceRecord. The code in this class synchronizes on the map itself, since the
     * refresh thread, response handling and scan control all touch it.
     */
    protected final Map devices;
    final DeviceFilter deviceFilter;
    /**
     * Keyed by the service instance from the first PTR record, wrapped as a List so that equal
     * names from separate responses find the same entry.
     */
    final Map pendingResponses = new HashMap();
    /**
     * Set by cancelScanInit and cleared just before a refresh thread starts; refreshLoop checks it
     * before each pass and after an interrupted sleep.
     */
    boolean stopping;
    private final PowerManager powerManager;
    private Thread refreshThread;
    /**
     * The filters that begin with "%", with that prefix removed, or null when there are none;
     * rebuilt by rebuildSubtypeFilter.
     */
    Set subtypeFilter;

    // Runs on the refresh thread until scanning stops; expires stale records and re-filters devices.
    static void refreshLoop(MdnsDiscovery discovery) {
        while (!discovery.stopping) {
            try {
                Thread.sleep(REFRESH_INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt ends the loop only when stopping is set; otherwise the pass simply
                // runs early.
                if (discovery.stopping) {
                    break;
                }
            }
            long now = SystemClock.elapsedRealtime();
            synchronized (discovery.pendingResponses) {
                Iterator entries = discovery.pendingResponses.entrySet().iterator();
                while (entries.hasNext()) {
                    ResolveQuerySender pending = (ResolveQuerySender) ((Map.Entry) entries.next()).getValue();
                    // Partial responses that never completed within RECORD_TTL are dropped, so a
                    // later response for that instance starts a fresh entry.
                    if (pending.response.isExpired(now, RECORD_TTL)) {
                        discovery.logger.debug("removing expired pending response");
                        entries.remove();
                    }
                }
            }
            synchronized (discovery.devices) {
                Iterator entries = discovery.devices.entrySet().iterator();
                while (entries.hasNext()) {
                    DeviceRecord record = (DeviceRecord) ((Map.Entry) entries.next()).getValue();
                    // Each service is stamped with the time it was last seen. For example, with a
                    // RECORD_TTL of 60000, a service stamped at 10000 is removed once now reaches
                    // 70000.
                    Iterator services = record.serviceMap.entrySet().iterator();
                    boolean servicesExpired = false;
                    while (services.hasNext()) {
                        if (now - (Long) ((Map.Entry) services.next()).getValue() >= RECORD_TTL) {
                            services.remove();
                            servicesExpired = true;
                        }
                    }
                    // A record is kept while createdAt is within RECORD_TTL and it either lost no
                    // service in this pass or still has some. Otherwise it falls through to the
                    // offline notice and removal.
                    if (now - record.createdAt < RECORD_TTL && (!servicesExpired || record.hasServices())) {
                        // When scanner flag 2 is clear and RESEND_INTERVAL has passed since the
                        // last filter run, the device is filtered again. Subtype-registered
                        // records use the subtype filter; others use the full filter list.
                        if (!FlagUtil.hasFlag(discovery.scannerFlags, 2) && now - record.lastResponseTime >= RESEND_INTERVAL) {
                            record.lastResponseTime = now;
                            if (record.isRegistered) {
                                discovery.deviceFilter.filter(record.device, discovery.subtypeFilter);
                                continue;
                            }
                            discovery.deviceFilter.filter(record.device, discovery.filters);
                        }
                        continue;
                    }
                    CastDevice device = record.device;
                    // Posted to the handler, so the offline notice runs there rather than on this
                    // thread while the devices lock is held.
                    discovery.handler.post(new OfflineNotifier(discovery, device));
                    discovery.logger.debug("Expired record for %s", device);
                    entries.remove();
                }
            }
        }
        discovery.logger.debug("refreshLoop exiting");
    }

    /**
     * Takes one mDNS response through merging, validation, TXT parsing and the device table, then
     * hands the resulting device to the filter. Each check that fails logs a message and returns
     * early.
     */
    static void handleResponse(MdnsDiscovery discovery, MdnsResponse response) {
        discovery.logger.debug("got a response: PTR? %b, SRV? %b, TXT? %b, A? %b",
                Boolean.valueOf(response.hasPtr()), Boolean.valueOf(response.hasSrv()),
                Boolean.valueOf(response.hasTxt()), Boolean.valueOf(response.hasA()));
        discovery.logger.debug("FQDN: %s", MdnsRecord.joinName(response.getSrvName()));
        List ptrRecords = response.ptrRecords;
        if (ptrRecords != null) {
            for (PtrRecord ptrRecord : (List<PtrRecord>) ptrRecords) {
                discovery.logger.debug("PTR : %s", ptrRecord);
            }
        }
        discovery.logger.debug("SRV : %s", response.srvRecord);
        discovery.logger.debug("TXT : %s", response.txtRecord);
        discovery.logger.debug("A   : %s", response.aRecord);
        discovery.logger.debug("AAAA: %s", response.aaaaRecord);
        discovery.logger.debug("TTL : %d", Long.valueOf(response.minTtl));
        // The first PTR target names the service instance, which keys the pending-response map.
        if (!response.hasPtr()) {
            discovery.logger.warn("response has no PTR records");
            return;
        }
        String[] serviceInstance = ((PtrRecord) response.ptrRecords.get(0)).target;
        List instanceKey = Arrays.asList(serviceInstance);
        discovery.logger.debug("service instance: %s", MdnsRecord.joinName(serviceInstance));
        if (!response.isComplete()) {
            discovery.logger.trace("response is incomplete");
            synchronized (discovery.pendingResponses) {
                ResolveQuerySender pending = (ResolveQuerySender) discovery.pendingResponses.get(instanceKey);
                if (pending != null) {
                    // Merge the records of this response into the pending one.
                    MdnsResponse merged = pending.response;
                    if (merged.ptrRecords == null) {
                        merged.ptrRecords = new LinkedList<>();
                    }
                    List newPtrRecords = response.ptrRecords;
                    if (newPtrRecords != null) {
                        for (PtrRecord ptrRecord : (List<PtrRecord>) newPtrRecords) {
                            if (!merged.ptrRecords.contains(ptrRecord)) {
                                merged.ptrRecords.add(ptrRecord);
                            }
                        }
                    }
                    if (merged.srvRecord == null) {
                        merged.srvRecord = response.srvRecord;
                    }
                    if (merged.txtRecord == null) {
                        merged.txtRecord = response.txtRecord;
                    }
                    if (merged.aRecord == null) {
                        merged.aRecord = response.aRecord;
                    }
                    if (merged.aaaaRecord == null) {
                        merged.aaaaRecord = response.aaaaRecord;
                    }
                } else {
                    // The first partial response for an instance becomes the base that later
                    // partial responses merge into.
                    pending = new ResolveQuerySender(discovery, response);
                    discovery.pendingResponses.put(instanceKey, pending);
                }
                if (!pending.response.isComplete()) {
                    discovery.logger.trace("response is still not complete.");
                    // If sendQuery() returns false, the attempt is abandoned and the entry removed. A
                    // later response starts a new pending entry.
                    if (!pending.sendQuery()) {
                        discovery.pendingResponses.remove(instanceKey);
                    }
                    return;
                }
                discovery.logger.trace("response is now complete");
                // From here the merged response is processed exactly as a complete one, and its
                // pending entry is dropped.
                response = pending.response;
                discovery.pendingResponses.remove(instanceKey);
            }
        } else {
            synchronized (discovery.pendingResponses) {
                // A complete response supersedes any partial one collected for the same instance.
                discovery.pendingResponses.remove(instanceKey);
            }
        }
        if (!"_googlecast".equals(response.srvRecord.getServiceType())) {
            discovery.logger.warn("wrong service name: %s", response.srvRecord.getServiceType());
            return;
        }
        List textStrings = Collections.unmodifiableList(response.txtRecord.texts);
        if (textStrings.isEmpty()) {
            discovery.logger.warn("no text strings in response");
            return;
        }
        String deviceId = null;
        String modelName = null;
        int version = 0;
        String iconPath = null;
        int status = -1;
        int capabilities = 0;
        // TXT strings are key=value pairs with case-insensitive keys. Entries with no '=' or with
        // '=' first are skipped, and a repeated key overwrites the earlier value. An unparsable ve
        // or ca leaves version or capabilities at 0.
        for (String entry : (List<String>) textStrings) {
            int separator = entry.indexOf('=');
            if (separator > 0) {
                String key = entry.substring(0, separator);
                String value = entry.substring(separator + 1);
                if ("id".equalsIgnoreCase(key)) {
                    deviceId = value;
                } else if ("md".equalsIgnoreCase(key)) {
                    // For example, "Eureka Dongle" and "Chromekey" both become "Chromecast".
                    modelName = value.replaceAll("(Eureka|Chromekey)( Dongle)?", "Chromecast");
                } else if ("ve".equalsIgnoreCase(key)) {
                    try {
                        version = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                    }
                } else if ("ic".equalsIgnoreCase(key)) {
                    iconPath = value;
                } else if ("ca".equalsIgnoreCase(key)) {
                    try {
                        capabilities = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                    }
                } else if ("st".equalsIgnoreCase(key)) {
                    try {
                        // Only 0 and 1 are kept. Any other number, such as "st=2", sets status to
                        // -1, while a non-numeric value leaves the previous status unchanged.
                        switch (Integer.parseInt(value)) {
                            case 0:
                                status = 0;
                                break;
                            case 1:
                                status = 1;
                                break;
                            default:
                                status = -1;
                                break;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        if (deviceId == null) {
            discovery.logger.trace("no device ID!");
            return;
        }
        if (modelName == null) {
            modelName = discovery.serviceName;
        }
        boolean hasSubtypes = response.hasSubtype();
        // With filters active and flag 1 clear, a responder reporting ve of 3 or more is treated
        // as subtype-aware, so a response of its without subtypes is dropped. A response with ve=2
        // and no subtypes still passes.
        if (version >= 3 && !hasSubtypes && discovery.hasFilters() && !FlagUtil.hasFlag(discovery.scannerFlags, 1)) {
            discovery.logger.trace("Unfiltered response from subtype-aware responder; ignoring it");
            return;
        }
        long now = SystemClock.elapsedRealtime();
        CastDevice device;
        boolean changed;
        DeviceRecord record;
        CastDevice replacedDevice;
        synchronized (discovery.devices) {
            Inet4Address address;
            if (response.aRecord != null) {
                address = response.aRecord.ipv4Address;
            } else {
                address = null;
            }
            // Without an IPv4 address no device can be built, so any existing record for this ID
            // is removed. No offline notice is sent on this path.
            if (address == null) {
                DeviceRecord removed = (DeviceRecord) discovery.devices.remove(deviceId);
                if (removed != null) {
                    discovery.logger.trace("No address. Removing: %s", removed.device);
                }
                return;
            }
            ArrayList icons = new ArrayList<>();
            if (iconPath != null) {
                // Inet4Address.toString() yields "hostname/literal", so only the text after the
                // slash is kept. The icon URI is built as http on port 8008 of that host, with the
                // ic path appended.
                String host = address.toString();
                int slash = host.indexOf('/');
                if (slash >= 0) {
                    host = host.substring(slash + 1);
                }
                Uri uri = Uri.parse(String.format(Locale.ROOT, "http://%s:8008%s", host, iconPath));
                icons.add(new WebImage(uri));
            }
            device = CastDevice.builder(deviceId, address).setFriendlyName(response.srvRecord.getInstanceName())
                    .setModelName(modelName).setDeviceVersion(String.valueOf(version))
                    .setServicePort(response.srvRecord.port).setCapabilities(capabilities)
                    .setIcons(icons).setStatus(status).device;
            record = (DeviceRecord) discovery.devices.get(deviceId);
            if (record != null) {
                // For a record not marked online, an unchanged host, port and capabilities means
                // an in-place update, flagged as changed only if other fields differ. If any of
                // the three differ, the device is replaced and an offline notice for the old one
                // is queued below.
                if (!record.isOnline) {
                    record.createdAt = now;
                    if (device.hostAddress.equals(record.device.hostAddress)
                            && device.servicePort == record.device.servicePort
                            && device.capabilities == record.device.capabilities) {
                        if (!device.equals(record.device)) {
                            record.device = device;
                            changed = true;
                        } else {
                            changed = false;
                        }
                        replacedDevice = null;
                    } else {
                        replacedDevice = record.device;
                        record.device = device;
                        changed = true;
                    }
                } else {
                    // A record marked online is removed from the table and its device is reported
                    // offline below.
                    replacedDevice = record.device;
                    discovery.devices.remove(deviceId);
                    if (replacedDevice != null) {
                        discovery.logger.trace("Removing: %s", replacedDevice);
                    }
                    changed = false;
                }
            } else {
                // A new record starts unchanged, so it is announced only through the subtype step
                // below or through a later filter result.
                record = new DeviceRecord(device, response.minTtl);
                discovery.devices.put(deviceId, record);
                changed = false;
                replacedDevice = null;
            }
        }
        // The offline notice for the replaced device is sent after the devices lock is released.
        if (replacedDevice != null) {
            discovery.logger.info("notifyDeviceOffline: because it has changed; newDevice=%s", device);
            discovery.notifyDeviceOffline(replacedDevice);
        }
        if (device != null) {
            discovery.logger.debug("hasSubtypes? %b", Boolean.valueOf(hasSubtypes));
            if (!FlagUtil.hasFlag(discovery.scannerFlags, 1)) {
                // Subtypes mark the record as registered, and each subtype is stored as a service
                // stamped with now, with a leading underscore removed. For example, "_abc" is
                // stored as "abc", and a subtype new to the map counts as a change.
                if (hasSubtypes) {
                    record.isRegistered = true;
                    for (String subtype : (List<String>) response.getSubtypes()) {
                        if (subtype.startsWith("_")) {
                            subtype = subtype.substring(1);
                            discovery.logger.debug("adding subtype to criteria: %s", subtype);
                        }
                        record.createdAt = now;
                        boolean added = !record.serviceMap.containsKey(subtype);
                        record.serviceMap.put(subtype, now);
                        if (added) {
                            changed = true;
                        }
                    }
                }
                // The name is cleared before notifying, so this online notice carries a null
                // status. DeviceFilterCallback later sets the name from the filter's status text.
                record.name = null;
                if (changed) {
                    discovery.notifyDeviceOnline(device, record.getServiceNames(), record.name);
                }
                discovery.deviceFilter.filter(device, discovery.subtypeFilter);
            } else {
                discovery.logger.trace("triggering legacy filtering");
                // Stamping lastResponseTime here makes refreshLoop wait RESEND_INTERVAL before
                // filtering this device again.
                record.lastResponseTime = now;
                discovery.deviceFilter.filter(device, discovery.filters);
            }
        }
    }

    /**
     * Builds one query for the given name and record types on every listener and sends it. An
     * IOException on one listener is logged and the remaining listeners still send.
     */
    static void sendResolveQuery(MdnsDiscovery discovery, String[] name, int[] recordTypes) {
        for (MdnsDiscoverer client : (List<MdnsDiscoverer>) discovery.clients) {
            try {
                DatagramPacket packet = client.buildQuery(name, null, recordTypes, false);
                MdnsDiscoverer.log.verbose("sending mDNS resolve query packet %s (len %d)", MdnsRecord.joinName(name),
                        Integer.valueOf(packet.getLength()));
                if (MdnsDiscoverer.log.isVerboseEnabled()) {
                    Logger logger = MdnsDiscoverer.log;
                    Object[] args = new Object[1];
                    byte[] data = packet.getData();
                    int length = packet.getLength();
                    String dump;
                    // A dump is built only when the buffer is non-empty and the packet length fits
                    // inside it; otherwise null is logged.
                    if (data != null && data.length != 0 && length > 0 && length <= data.length) {
                        // Hex dump, 16 bytes per line followed by their printable characters.
                        int capacity = (length + 16 - 1) / 16 * 75;
                        StringBuilder builder = new StringBuilder(capacity);
                        int lineStart = 0;
                        int offset = 0;
                        int column = 0;
                        int remaining = length;
                        while (remaining > 0) {
                            if (column == 0) {
                                // Offsets get four hex digits for packets under 65536 bytes and
                                // eight digits otherwise.
                                if (length < 65536) {
                                    builder.append(String.format("%04X:", Integer.valueOf(offset)));
                                } else {
                                    builder.append(String.format("%08X:", Integer.valueOf(offset)));
                                }
                                lineStart = offset;
                            } else if (column == 8) {
                                builder.append(" -");
                            }
                            builder.append(String.format(" %02X", Integer.valueOf(data[offset] & 0xff)));
                            remaining--;
                            column++;
                            if (column == 16 || remaining == 0) {
                                // On a short last line, each missing byte adds three spaces, and
                                // when 8 or more are missing two more spaces stand in for the " -"
                                // separator the line never reached. For example, a 4-byte line
                                // gets 12 × 3 + 2 spaces before its text column.
                                int padding = 16 - column;
                                if (padding > 0) {
                                    for (int p = 0; p < padding; p++) {
                                        builder.append("   ");
                                    }
                                }
                                if (padding >= 8) {
                                    builder.append("  ");
                                }
                                builder.append("  ");
                                for (int p = 0; p < column; p++) {
                                    // Bytes outside the printable range from space to '~' show as
                                    // '.'. Negative bytes widen to chars above '~', so they also
                                    // show as '.'.
                                    char c = (char) data[lineStart + p];
                                    if (c < ' ' || c > '~') {
                                        c = '.';
                                    }
                                    builder.append(c);
                                }
                                builder.append('\n');
                                column = 0;
                            }
                            offset++;
                        }
                        dump = builder.toString();
                    } else {
                        dump = null;
                    }
                    args[0] = dump;
                    logger.verbose("resolve packet:\n%s", args);
                }
                client.socket.send(packet);
            } catch (IOException e) {
                discovery.logger.error(e, "can't send resolve query");
            }
        }
    }

    /**
     * Filter results are routed back to this instance through the DeviceFilterCallback created
     * here.
     */
    public MdnsDiscovery(Context context) {
        super(context, "MDNS");
        this.devices = new HashMap();
        this.powerManager = (PowerManager) context.getSystemService("power");
        DeviceFilterCallback filterCallback = new DeviceFilterCallback(this);
        this.deviceFilter = new MrpDeviceFilter(context, filterCallback, "gms_cast_mrp");
    }

    @Override
    public final void onScanTarget(String deviceId) {
        CastDevice device = null;
        synchronized(this.devices) {
            DeviceRecord record = (DeviceRecord) this.devices.get(deviceId);
            if(record != null) {
                record.createdAt = SystemClock.elapsedRealtime();
                record.isOnline = true;
                device = record.device;
            }

        }

        if(device == null) {
            return;
        }

        this.logger.info("notifyDeviceOffline: because it was marked invalid");
        this.notifyDeviceOffline(device);
    }

    @Override
    protected final boolean isSuitableInterface(NetworkInterface anInterface) {
        List interfaces;
        try {
            if(anInterface.isLoopback() || anInterface.isPointToPoint() || !anInterface.supportsMulticast()) {
                return false;
            }

            interfaces = anInterface.getInterfaceAddresses();

            Iterator iterator = interfaces.iterator();
            while(iterator.hasNext()) {
    
                if((((InterfaceAddress) iterator.next()).getAddress() instanceof Inet4Address)) {
                    return true;
                }
            }
        }
        catch(IOException e) {}

        return false;
    }

    @Override
    @TargetApi(value = 20)
    protected final void scanInterfaces(List networkInterfaces) {
        boolean screenOn;

        this.logger.debug("startScanInternal");
        // Rebuilt first, so responses and refresh passes in this scan use the subtype filter of
        // the current filters.
        this.rebuildSubtypeFilter();

        if (networkInterfaces.isEmpty()) {
            this.logger.warn("No network interfaces to scan on!");
        }
        else {
            // isInteractive is used from API 20 on, and isScreenOn before that; each listener
            // starts with the resulting screen state.
            if(this.powerManager != null && VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT_WATCH)) {
                screenOn = this.powerManager.isInteractive();
            }
            else {
                screenOn = this.powerManager.isScreenOn();
            }
    
            for (Object networkInterface : networkInterfaces) {
    
                // Each listener joins the IPv4 mDNS group on its interface. A listener that fails
                // to start is logged and left out of clients.
                MdnsDiscoverer client = new InterfaceMdnsListener(this, MdnsAddresses.MDNS_IPV4_ADDRESS,
                        ((NetworkInterface)networkInterface), screenOn);
                try {
                    client.start(this.filters, FlagUtil.hasFlag(this.scannerFlags, 2), FlagUtil.hasFlag(this.scannerFlags, 1));
                    this.clients.add(client);
                    this.logger.trace("added mdns client; count is now %d", new Object[]{Integer.valueOf(this.clients.size())});
                }
                catch(IOException e) {
                    this.logger.warn("Couldn\'t start MDNS client for %s", networkInterface);
                }
            }
    
            // Cleared before the thread starts; otherwise a flag left set by an earlier
            // cancelScanInit would end the new loop at once.
            this.stopping = false;
            this.refreshThread = new Thread(new CleanupRunnable(this));
            this.refreshThread.start();
        }
    }

    @Override
    protected final void cancelScanInit() {
        // Listeners are stopped first, and stopping is set before the interrupt so that the
        // interrupted sleep in refreshLoop ends the loop.
        if(!this.clients.isEmpty()) {
            for (Object client : this.clients) {
                ((MdnsDiscoverer) client).stop();
            }

            this.clients.clear();
        }

        this.stopping = true;
        if(this.refreshThread != null) {
            // If this thread is interrupted while joining, it interrupts and joins again, so it
            // returns only once the refresh thread has ended.
            while (true) {
                try {
                    this.refreshThread.interrupt();
                    this.refreshThread.join();
                }
                catch(InterruptedException e) {
                    continue;
                }
                this.refreshThread = null;
                break;
            }
        }

        synchronized(this.pendingResponses) {
            // Partial responses are discarded, so a later scan starts merging from nothing.
            this.pendingResponses.clear();
        }
    }

    @Override
    public final void clearResults() {
        // Listeners are told only when the table actually held devices, and after the lock is
        // released.
        boolean devicesListChanged = false;

        synchronized(this.devices) {
            if(!this.devices.isEmpty()) {
                this.devices.clear();
                devicesListChanged = true;
            }
        }

        if(devicesListChanged) {
            this.notifyAllDevicesOffline();
        }
    }

    @Override
    protected final void applyChanges(Set addedCriteria, Set removedCriteria, int newFlags) {
        long now = SystemClock.elapsedRealtime();
        if(removedCriteria != null || addedCriteria != null) {
            this.rebuildSubtypeFilter();

            synchronized(this.devices) {
                Iterator entries = this.devices.entrySet().iterator();
                while(entries.hasNext()) {
                    DeviceRecord record = (DeviceRecord) ((Map.Entry) entries.next()).getValue();
                    // For example, a record with services {a, b} keeps a when b is removed. When
                    // its last service goes, it is reported offline and purged right away.
                    if(removedCriteria != null) {
                        Iterator removed = removedCriteria.iterator();
                        while(removed.hasNext()) {
                            record.serviceMap.remove(removed.next());
                        }

                        if(!record.hasServices()) {
                            this.logger.debug("device %s should be purged", record.device);
                            this.notifyDeviceOffline(record.device);
                            entries.remove();
                            continue;
                        }
                    }

                    // Records marked online are left as they are.
                    if(record.isOnline) {
                        continue;
                    }

                    if(!record.isRegistered) {
                        record.lastResponseTime = now;
                        this.deviceFilter.filter(record.device, this.filters);
                    }
                    else if(this.subtypeFilter != null) {
                        record.lastResponseTime = now;
                        this.deviceFilter.filter(record.device, this.subtypeFilter);
                    }
                }
            }
        }

        // Each listener is stopped and started again with the current filters and with flag bits 2
        // and 1 of newFlags, passed in the same order as in scanInterfaces.
        for (Object client : this.clients) {
            ((MdnsDiscoverer) client).stop();
            try {
                ((MdnsDiscoverer) client).start(this.filters, FlagUtil.hasFlag(newFlags, 2), FlagUtil.hasFlag(newFlags, 1));
            }
            catch(IOException e) {
                this.logger.warn("Couldn\'t start MDNS client for %s", ((MdnsDiscoverer) client).networkInterface);
            }

        }
    }

    @Override
    public final void onScanEnabledChanged(boolean screenOn) {
        for (Object client : this.clients) {
            ((MdnsDiscoverer) client).setScreenOn(screenOn);
        }
    }

    /**
     * For example, filters {"%abc", "xyz"} give {"abc"}. With no "%" entries the result stays
     * null, which applyChanges checks before re-filtering registered records.
     */
    private void rebuildSubtypeFilter() {
        this.subtypeFilter = null;
        if(this.filters != null) {
            Iterator iterator = this.filters.iterator();
            while(iterator.hasNext()) {
                Object filter = iterator.next();
                if(((String)filter).startsWith("%")) {
                    if(this.subtypeFilter == null) {
                        this.subtypeFilter = new HashSet();
                    }

                    this.subtypeFilter.add(((String)filter).substring(1));
                }
            }
        }
    }
}
