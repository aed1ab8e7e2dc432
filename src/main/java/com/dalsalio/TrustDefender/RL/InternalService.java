package com.dalsalio.TrustDefender.RL;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.RL.strings.StringLookup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class InternalService extends Service {
    private static final String MAGISK = StringLookup.lookupString("", '\u00fb', '\u0002');
    private static final String TAG = LogUtils.getTag(InternalService.class);
    /**
     * Binder handed to clients; collects the results on request.
     */
    public IInternalService.Stub binder = new IInternalService.Stub() {
        @Override
        public List<String> getResults(List<String> list) throws RemoteException {
            if (list == null || list.isEmpty()) {
                return null;
            }
            List<String> arrayList = new ArrayList<>(5);
            ContextHolder contextHolder = new ContextHolder(InternalService.this.getApplicationContext());
            try {
                LogUtils.setDebugEnabled(true);
                boolean hasMatchingFile = NativeBridge.getInstance().hasMatchingFile(contextHolder, StringLookup.decodeValue("", '\u0001', 'S', '\u0001'), false, false);
                LogUtils.Logger.debug(InternalService.TAG, StringLookup.decodeValue("", '\u0092', 'h', '\u0002') + hasMatchingFile);
                List<String> scan = ResultScanner.scan(contextHolder, list);
                if (scan != null && !scan.isEmpty()) {
                    arrayList.addAll(scan);
                }
            } catch (InterruptedException e) {
                LogUtils.Logger.warn(InternalService.TAG, e.toString());
            }
            List<String> readFileEntries = readFileEntries();
            if (readFileEntries != null && !readFileEntries.isEmpty()) {
                arrayList.addAll(readFileEntries);
            }
            return arrayList;
        }

        // Only the first matching line of the file is kept.
        private List<String> readFileEntries() {
            File file = new File(StringLookup.lookupString("", 'i', '\u0004'));
            if (!file.exists()) {
                LogUtils.Logger.warn(InternalService.TAG, StringLookup.decodeValue("", '\u00c5', 'V', '\0'));
                return null;
            }
            List<String> arrayList = new ArrayList<>();
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        int indexOf = readLine.indexOf(StringLookup.lookupString("", '\u00e3', '\u0001'));
                        if (indexOf > 0) {
                            arrayList.add(StringLookup.lookupString("", '\u00e5', '\u0002') + readLine.substring(0, indexOf + StringLookup.lookupString("", '\u0002', '\u0005').length()));
                            return arrayList;
                        }
                    } else {
                        return arrayList;
                    }
                }
            } catch (IOException unused) {
                LogUtils.Logger.warn(InternalService.TAG, StringLookup.lookupString("", 'A', '\u0005'));
                return arrayList;
            }
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * <p>Constructor for InternalService.</p>
     */
    public InternalService() {
    }
}
