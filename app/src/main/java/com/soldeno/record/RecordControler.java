/*
 * Holds one LogManager per protocol id and routes each recorded string to the manager for its
 * protocol. Managers are built from the log config through createLogManager. When a protocol has
 * none, a manager with fixed defaults is built on its first record call. Each write is posted to
 * the default normal thread pool, where the manager is run before the string is handed to it.
 * createLogManager stops and discards any manager already stored under the same id before storing
 * a new one.
 */
package com.soldeno.record;

import com.soldeno.rec.LogConfig;
import com.soldeno.rec.LogManager;
import com.soldeno.record.rec_managers.LogManager101;
import com.soldeno.record.rec_managers.LogManager102;
import com.soldeno.record.rec_managers.LogManager103;
import com.soldeno.record.rec_managers.LogManager201;
import com.soldeno.record.rec_managers.LogManager202;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.thread.PriorityRunnable;
import com.fendafen.zzss480.thread.ThreadFactory;

import java.io.File;
import java.util.HashMap;

public class RecordControler {
    /**
     * Prefix for each protocol's log folder; the protocol id is appended directly, with no
     * separator added here.
     */
    private final String recordDir;
    RecordControler(String recordDir) {
        this.recordDir = recordDir;
    }

    //日志管理器集合，key为协议Id
    private final HashMap<String, LogManager> logManagerHashMap = new HashMap<>();

    /**
     * Rebuilds the manager for pId from the given settings. The old one is removed first, so an
     * unknown pId or a failed construction leaves no manager for that id and returns null.
     */
    LogManager createLogManager(String pId,
                                       boolean upload, boolean encryp, float gprsP, float wifiP,
                                       long cacheMax, float expireDay) {
        LogManager logManager = logManagerHashMap.get(pId);
        if (logManager != null) {
            logManager.stop();
            logManagerHashMap.remove(pId);
        }
        try {
            LogConfig config = new LogConfig(recordDir + pId,
                    recordDir + pId + File.separator + "zip");
            config.enableUpload = upload;
            config.encrypt = encryp;
            // Periods arrive in hours and are stored in milliseconds, so 8 becomes 28,800,000;
            // expireDay is scaled the same way, so the default 24 * 7 becomes 604,800,000.
            config.gprsP = (long) (gprsP * 1000 * 60 * 60);
            config.wifiP = (long) (wifiP * 1000 * 60 * 60);
            config.cacheMax = cacheMax;
            config.zipLogOutOfDate = (long) (expireDay * 1000 * 60 * 60);
            if (Record.PROTOCOL_101.equals(pId)) {
                logManager = new LogManager101(config);
                logManagerHashMap.put(pId, logManager);
            } else if (Record.PROTOCOL_102.equals(pId)) {
                logManager = new LogManager102(config);
                logManagerHashMap.put(pId, logManager);
            } else if (Record.PROTOCOL_103.equals(pId)){
                logManager = new LogManager103(config);
                logManagerHashMap.put(pId, logManager);
            } else if (Record.PROTOCOL_201.equals(pId)) {
                logManager = new LogManager201(config);
                logManagerHashMap.put(pId, logManager);
            } else if (Record.PROTOCOL_202.equals(pId)) {
                logManager = new LogManager202(config);
                logManagerHashMap.put(pId, logManager);
            }
        } catch (Exception ignore) {
            logManager = null;
        }
        return logManager;
    }

    /**
     * Counts the managers currently stored, including lazily created ones.
     */
    public int getSize() {
        return logManagerHashMap.size();
    }

    public void record(HashMap<String, String> customParams, final String recordString, String pId, String operateCode) {
        // Events are dropped while recording is globally disabled, and also when pId matches none
        // of the five protocols.
        if (Config.isDisableRecord)
            return;
        LogManager finalLogManager = logManagerHashMap.get(pId);
        // A protocol absent from the config gets a manager on first use with upload and encryption
        // on, cache limit 2,097,152 and expiry 168; periods are 8 and 4 for 101, zero for 102 and
        // 103, and 24 and 4 for 201 and 202.
        if (finalLogManager == null) {
            if (Record.PROTOCOL_101.equals(pId)) {
                finalLogManager = createLogManager(Record.PROTOCOL_101, true, true, 8, 4,
                        2 * 1024 * 1024, 24 * 7);
            } else if (Record.PROTOCOL_102.equals(pId)) {
                finalLogManager = createLogManager(Record.PROTOCOL_102, true, true, 0, 0,
                        2 * 1024 * 1024, 24 * 7);
            } else if (Record.PROTOCOL_103.equals(pId)) {
                finalLogManager = createLogManager(Record.PROTOCOL_103, true, true, 0, 0,
                        2 * 1024 * 1024, 24 * 7);
            } else if (Record.PROTOCOL_201.equals(pId)) {
                finalLogManager = createLogManager(Record.PROTOCOL_201, true, true, 24, 4,
                        2 * 1024 * 1024, 24 * 7);
            } else if (Record.PROTOCOL_202.equals(pId)) {
                finalLogManager = createLogManager(Record.PROTOCOL_202, true, true, 24, 4,
                        2 * 1024 * 1024, 24 * 7);
            }
        }
        final LogManager finalLogManager1 = finalLogManager;
        if (finalLogManager1 == null)
            return;
        // The write runs off the caller's thread; run() is called before each record, and failures
        // in either call are discarded.
        ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
            @Override
            public void doSth() {
                try {
                    finalLogManager1.run();
                    finalLogManager1.record(recordString);
                } catch (Exception ignore) {
                }
            }
        });
    }
}
