// Stand-in for RxPermissions 0.7/0.8 (com.tbruyelle.rxpermissions, an open-source library no registry
// here serves): asks Android's own permission API (ContextCompat, and a headless fragment for the
// request) and emits, on an RxJava 1 Observable, whether every requested permission is granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static RxPermissions instance;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    /** The instance for this context (a new one when the context changes). */
    public static RxPermissions getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once: true when all the permissions are granted (asking for those that are not), then
     * completes. Without an activity to ask from, it emits whether they are granted already.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                Activity activity = activity(context);
                if (allGranted(permissions) || activity == null) {
                    emit(subscriber, allGranted(permissions));
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.subscriber = subscriber;
                fragment.owner = RxPermissions.this;
                activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) {
                return false;
            }
        }
        return true;
    }

    private static void emit(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless (platform) fragment that asks Android for the permissions and hears the answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5A54;

        String[] permissions;
        Subscriber<? super Boolean> subscriber;
        RxPermissions owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || subscriber == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            remove();
            if (subscriber != null) {
                emit(subscriber, owner.allGranted(permissions));
                subscriber = null;
            }
        }

        private void remove() {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
