// Stand-in for NewbieGuide (com.app.hubert.guide, an open-source first-use guide library no registry
// here serves): entry point that starts a guide for an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
