/*
 * Runs one queued job, chosen by an integer kind; payload and extra change meaning with the kind.
 * Kind 0 gathers memory, disk, state and network readings into a map, then may flush logs. Kinds 1
 * and 2 apply settings or the activity name and then unsubscribe a listener. Kind 3 takes a
 * telephony snapshot with a best-effort signal strength. Kinds 4 and 5 pass purchase and config
 * results on. Kinds 7, 6 and 8 deliver results: 7 fans a result out to all of a queue's listeners,
 * and 6 or 8 hands one result to one listener.
 */
package app.binding;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdUnitUtils;
import app.enums.EnumSupport;
import app.messages.ListMessage;
import app.results.EmptyResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskRunnable extends SafeRunnable {
    /**
     * Selects the branch in execute: 0 diagnostics, 1 config applied, 2 activity name, 3
     * telephony, 4 purchase result, 5 config stored, 6 single delivery, 7 fan-out, and any other
     * value session-state delivery.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Each kind casts payload and extra to the types its caller passed; a mismatched pair fails
     * with ClassCastException inside the task.
     */
    @Override // app.binding.SafeRunnable
    public final void execute() {
        int i;
        switch (this.kind) {
            // Each reading sits in its own try block, so one failing source only leaves its key
            // out of the map.
            case 0:
                HashMap<String, String> hashMap = new HashMap<>();
                try {
                    hashMap.put("mem.java.max", Long.toString(Runtime.getRuntime().maxMemory()));
                } catch (RuntimeException e) {
                    Log.getStackTraceString(e);
                }
                try {
                    Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                    Debug.getMemoryInfo(memoryInfo);
                    // getTotalPss reports KiB, so it is scaled to bytes; for example, 50,000 KiB
                    // becomes 51,200,000.
                    hashMap.put("mem.pss", Long.toString(((long) memoryInfo.getTotalPss()) * 1024));
                } catch (RuntimeException e2) {
                    Log.getStackTraceString(e2);
                }
                SessionState sessionState = (SessionState) ((StateTracker) ComponentHolder.getInstance().quinary).state;
                // Without a session state the code defaults to 1, which is reported as application
                // state -1.
                int i2 = 1;
                if (sessionState != null) {
                    i2 = sessionState.stateCode;
                }
                // Maps the session state code to the reported application state.
                if (i2 == 1) {
                    i = -1;
                } else if (i2 == 2) {
                    i = 0;
                } else if (i2 == 3) {
                    i = 2;
                } else {
                    throw null;
                }
                hashMap.put("application.state", Integer.toString(i));
                // The network state is stored as its numeric code rather than its name.
                hashMap.put("net.status", Integer.toString(EnumSupport.toCode(QueryOwnedInAppContinuation.networkState())));
                hashMap.put("orientation", Integer.toString(((OrientationMonitor) ComponentHolder.getInstance().tertiary).orientation));
                // Matches status lines such as "VmRSS:   12345 kB", capturing the key ("RSS",
                // "Size" or "Peak") and the number.
                Pattern compile = Pattern.compile("^Vm(RSS|Size|Peak):\\s+(\\d+)\\s+kB$");
                File file = new File(new File("/proc/" + Integer.toString(android.os.Process.myPid())), "status");
                FileInputStream fileInputStream = null;
                BufferedReader bufferedReader = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                    for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                        Matcher matcher = compile.matcher(readLine);
                        if (matcher.find()) {
                            String group = matcher.group(1);
                            String group2 = matcher.group(2);
                            if (!(TextUtils.isEmpty(group) || TextUtils.isEmpty(group2))) {
                                char c = 65535;
                                // The hash comparison only narrows the choice; equals then
                                // confirms the literal, so a colliding key leaves c at 65535 and
                                // nothing is stored.
                                int hashCode = group.hashCode();
                                if (hashCode != 81458) {
                                    if (hashCode != 2483455) {
                                        if (hashCode == 2577441 && group.equals("Size")) {
                                            c = 1;
                                        }
                                    } else if (group.equals("Peak")) {
                                        c = 2;
                                    }
                                } else if (group.equals("RSS")) {
                                    c = 0;
                                }
                                // These values stay in kB as the kernel prints them; for "VmRSS:
                                // 12345 kB", mem.rss becomes "12345", unlike the byte-scaled
                                // mem.pss.
                                if (c == 0) {
                                    hashMap.put("mem.rss", group2);
                                } else if (c == 1) {
                                    hashMap.put("mem.virt", group2);
                                } else if (c == 2) {
                                    hashMap.put("mem.virt.max", group2);
                                }
                            }
                        }
                    }
                } catch (IOException e3) {
                    Log.getStackTraceString(e3);
                } finally {
                    // Both streams are handed over in finally, so an IOException while reading
                    // still reaches this cleanup.
                    com.bumptech.glide.d_2.L(fileInputStream);
                    com.bumptech.glide.d_2.L(bufferedReader);
                }
                File dataDirectory = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDirectory.getPath());
                // Free space is available blocks times block size; for example, 1,000 blocks of
                // 4,096 bytes gives 4,096,000.
                hashMap.put("disk.size.free", Long.toString(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()));
                File dataDirectory2 = Environment.getDataDirectory();
                StatFs statFs2 = new StatFs(dataDirectory2.getPath());
                // Total size uses the full block count of the same data partition.
                hashMap.put("disk.size.total", Long.toString(statFs2.getBlockCountLong() * statFs2.getBlockSizeLong()));
                CrashHandler crashHandler = (CrashHandler) ComponentHolder.getInstance().quaternary;
                // Sends an empty list message tagged 13 to the crash handler's listeners through
                // its queue.
                crashHandler.enqueueResult(new ListMessage(Collections.emptyList(), 13));
                // Only a non-empty payload map leads to Logger2.flush.
                if (((Map) this.payload).isEmpty()) {
                    synchronized (Logger2.class) {
                    }
                } else {
                    Logger2.flush();
                }
                return;
            // Reached from ResultCallback kind 0: the snapshot is stored on the checker before the
            // check runs, so the check sees settings that are not null.
            case 1:
                ConfigSnapshot configSnapshot = (ConfigSnapshot) this.extra;
                ResultCallback resultCallback = (ResultCallback) this.payload;
                ServiceChecker serviceChecker = resultCallback.checker;
                serviceChecker.settings = configSnapshot;
                ServiceChecker.checkPlayServices(serviceChecker);
                ServiceChecker serviceChecker2 = resultCallback.checker;
                // After the first configuration arrives, the checker's callback is removed from
                // the activity tracker, so later results no longer reach it.
                serviceChecker2.activityName.submit(new SetUpdateTask(serviceChecker2.activityName, serviceChecker2.callback, 1));
                return;
            // The activity name is set only once: while the tracker still has none and the status
            // matches 1.
            case 2:
                ActivityState activityState = (ActivityState) this.payload;
                if (((ActivityTracker) activityState.tracker).activityName == null && EnumSupport.matches(((ActivityInfo) this.extra).status, 1)) {
                    String string = ((ActivityInfo) this.extra).extras.getString("activity_name");
                    ((ActivityTracker) activityState.tracker).activityName = string;
                    // The tracker is refreshed after the new name is stored.
                    ActivityTracker.refresh((ActivityTracker) activityState.tracker);
                    OrientationMonitor orientationMonitor = ((ActivityTracker) activityState.tracker).orientationMonitor;
                    ActivityState activityState2 = ((ActivityTracker) activityState.tracker).listener;
                    // The activity listener is then unsubscribed from the orientation monitor.
                    orientationMonitor.submit(new SetUpdateTask(orientationMonitor, activityState2, 1));
                    return;
                }
                return;
            // Gathers a fresh telephony snapshot and compares it with the one cached on the
            // continuation.
            case 3:
                QueryOwnedInAppContinuation queryOwnedInAppContinuation = (QueryOwnedInAppContinuation) this.payload;
                TelephonyManager telephonyManager = (TelephonyManager) AdUnitUtils.context.getSystemService("phone");
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                String networkOperator = telephonyManager.getNetworkOperator();
                String simOperator = telephonyManager.getSimOperator();
                String simOperatorName = telephonyManager.getSimOperatorName();
                String str = "";
                // The SIM carrier id name exists from API 28; on older devices, or when the method
                // is missing, it stays empty.
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
                        if (simCarrierIdName != null) {
                            str = simCarrierIdName.toString();
                        }
                    } catch (NoSuchMethodError ignored) {
                    }
                }
                // Stays 0 when neither branch applies (API 30 and up without the permission) or
                // when a SecurityException is thrown.
                int networkType = 0;
                try {
                    int i3 = Build.VERSION.SDK_INT;
                    // From API 24 the data network type is read only after the permission check
                    // passes; below API 30 the older network type call is the fallback.
                    if (i3 >= 24 && com.bumptech.glide.e_2.b("android.permission.READ_PHONE_STATE")) {
                        networkType = telephonyManager.getDataNetworkType();
                    } else if (i3 < 30) {
                        networkType = telephonyManager.getNetworkType();
                    }
                } catch (SecurityException ignored) {
                }
                String num = Integer.toString(networkType);
                SignalStrength signalStrength = (SignalStrength) this.extra;
                // -1 is the result when no source yields a reading.
                int i4 = -1;
                if (signalStrength == null) {
                    // With no new SignalStrength object, the previously cached dBm is kept, so
                    // this field alone causes no change.
                    i4 = queryOwnedInAppContinuation.signalDbm;
                } else {
                    boolean found = false;
                    // From API 29 the first cell entry whose dBm is not Integer.MAX_VALUE wins;
                    // MAX_VALUE marks an entry with no reading.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            for (CellSignalStrength cellSignalStrength : signalStrength.getCellSignalStrengths()) {
                                int cellDbm = cellSignalStrength.getDbm();
                                if (cellDbm != Integer.MAX_VALUE) {
                                    i4 = cellDbm;
                                    found = true;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodError ignored) {
                        }
                    }
                    if (!found) {
                        try {
                            // Next the getDbm method is tried through reflection; if it is missing
                            // or fails, the code falls back to reading each network type.
                            i4 = ((Integer) signalStrength.getClass().getMethod("getDbm", null).invoke(signalStrength, null)).intValue();
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
                            if (signalStrength.isGsm()) {
                                // For GSM-family signals the order is LTE, then TD-SCDMA, then
                                // WCDMA, then the raw GSM level; Integer.MAX_VALUE from the helper
                                // means no reading.
                                int dbm = QueryOwnedInAppContinuation.readSignalDbm(signalStrength, "getLteDbm", "rsrp", 9);
                                if (dbm == Integer.MAX_VALUE) {
                                    dbm = QueryOwnedInAppContinuation.readSignalDbm(signalStrength, "getTdScdmaDbm", "mTdscdma", 14);
                                    // The condition reduces to rejecting MAX_VALUE and values
                                    // outside -110 to -25; for example, -60 is kept, while -115
                                    // falls through to WCDMA.
                                    if (dbm > -25 || dbm == Integer.MAX_VALUE
                                            || dbm < -49 && (dbm < -73 && (dbm < -97 && dbm < -110))) {
                                        dbm = QueryOwnedInAppContinuation.readSignalDbm(signalStrength, "getWcdmaDbm", "mWcdma", 17);
                                        if (dbm == Integer.MAX_VALUE) {
                                            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                                            // A GSM level of 99 means unknown and leaves -1;
                                            // otherwise the level is converted as 2 × level − 113,
                                            // so level 20 gives -73 dBm.
                                            if ((gsmSignalStrength == 99 ? -1 : gsmSignalStrength) != -1) {
                                                i4 = (gsmSignalStrength * 2) - 113;
                                            }
                                        } else {
                                            i4 = dbm;
                                        }
                                    } else {
                                        i4 = dbm;
                                    }
                                } else {
                                    i4 = dbm;
                                }
                            } else {
                                // On CDMA, -120 counts as no reading. The EVDO value is taken when
                                // it is valid and CDMA is missing or not lower.
                                i4 = signalStrength.getCdmaDbm();
                                int evdoDbm = signalStrength.getEvdoDbm();
                                // Example: CDMA -80 and EVDO -90 give -90; CDMA -120 and EVDO -95
                                // give -95.
                                if (evdoDbm != -120 && (i4 == -120 || i4 >= evdoDbm)) {
                                    i4 = evdoDbm;
                                }
                            }
                        }
                    }
                }
                // TextUtils.equals treats two nulls as equal; any difference in the seven fields
                // marks the snapshot changed and replaces all of them together.
                if (!TextUtils.equals(queryOwnedInAppContinuation.networkOperatorName, networkOperatorName) || !TextUtils.equals(queryOwnedInAppContinuation.networkOperator, networkOperator) || !TextUtils.equals(queryOwnedInAppContinuation.simOperator, simOperator) || !TextUtils.equals(queryOwnedInAppContinuation.simCarrierIdName, str) || !TextUtils.equals(queryOwnedInAppContinuation.simOperatorName, simOperatorName) || !TextUtils.equals(queryOwnedInAppContinuation.networkType, num) || queryOwnedInAppContinuation.signalDbm != i4) {
                    queryOwnedInAppContinuation.changed = true;
                    queryOwnedInAppContinuation.networkOperatorName = networkOperatorName;
                    queryOwnedInAppContinuation.networkOperator = networkOperator;
                    queryOwnedInAppContinuation.simOperator = simOperator;
                    queryOwnedInAppContinuation.simCarrierIdName = str;
                    queryOwnedInAppContinuation.simOperatorName = simOperatorName;
                    queryOwnedInAppContinuation.networkType = num;
                    queryOwnedInAppContinuation.signalDbm = i4;
                }
                // The change task is queued on every run, whether or not anything differed.
                queryOwnedInAppContinuation.submit(new ChangeTask(queryOwnedInAppContinuation, 3));
                return;
            // Checks whether the removed-ads result code matches 1, then queues an EmptyResult to
            // the tracker's listeners.
            case 4:
                boolean a2 = EnumSupport.matches(((RemovedAdsContinuation) this.extra).resultCode, 1);
                ProductQueryContinuation productQueryContinuation = (ProductQueryContinuation) this.payload;
                EmptyResult emptyResult;
                if (a2) {
                    emptyResult = new EmptyResult();
                } else {
                    emptyResult = new EmptyResult();
                }
                productQueryContinuation.tracker.enqueueResult(emptyResult);
                return;
            // Stores the config snapshot as the tracker's state without notifying anyone.
            case 5:
                ProductQueryContinuation productQueryContinuation3 = (ProductQueryContinuation) this.payload;
                productQueryContinuation3.tracker.state = (ConfigSnapshot) this.extra;
                return;
            // Payload is the kind-7 task that created this one; its extra holds the result, which
            // is handed to the listener in extra.
            case 6:
                Object obj = ((TaskRunnable) this.payload).extra;
                ((QueueListener) this.extra).onResult(obj);
                return;
            // Fans out: each listener gets its own queued kind-6 task that carries this task, so
            // one listener's delivery runs separately from the others.
            case 7:
                TaskQueue taskQueue = (TaskQueue) this.payload;
                Iterator it = taskQueue.listeners.iterator();
                while (it.hasNext()) {
                    taskQueue.submit(new TaskRunnable(6, this, (QueueListener) it.next()));
                }
                return;
            // Kind 8, from the session-state constructor, and any other value deliver the session
            // state in payload to the listener in extra.
            default:
                ((QueueListener) this.extra).onResult((SessionState) this.payload);
                return;
        }
    }

    /**
     * Builds a kind-8 delivery of one session state to one listener.
     */
    public TaskRunnable(QueueListener listener, SessionState sessionState) {
        this.kind = 8;
        this.extra = listener;
        this.payload = sessionState;
    }

    /**
     * Builds a kind-0 diagnostics task; only the throwable and map are kept, and the map decides
     * whether logs are flushed.
     */
    public TaskRunnable(String tag, long timeMillis, String message, Throwable throwable, HashMap hashMap) {
        this.kind = 0;
        this.extra = throwable;
        this.payload = hashMap;
    }
}
