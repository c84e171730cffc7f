// Stand-in for the allenliu BadgeView library: only what the app calls.
package com.allenliu.badgeview;

import android.content.Context;

public class BadgeFactory {

    public static BadgeView createCircle(Context context) {
        return new BadgeView(context, false);
    }

    public static BadgeView createDot(Context context) {
        return new BadgeView(context, true);
    }
}
