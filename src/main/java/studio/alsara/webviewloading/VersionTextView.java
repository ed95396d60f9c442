/*
 * Text view whose constructors each fill it with the installed app's version as "v<versionName>
 * (<versionCode>)", for example "v1.2 (12)".
 */
package studio.alsara.webviewloading;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.TextView;

public class VersionTextView extends TextView
{
    public VersionTextView(Context context) {
        super(context);
        SetVersionText();
    }
    public VersionTextView(Context context, AttributeSet attr) {
        super(context, attr);
        SetVersionText();
    }
    public VersionTextView(Context context, AttributeSet attr, int defStyleAttr)
    {
        super(context, attr, defStyleAttr);
        SetVersionText();
    }

    /**
     * The view must be created with an Activity context, because the cast runs before the try
     * block and throws for other contexts; any exception inside the try, such as a failed package
     * lookup, leaves the text unchanged.
     */
    public void SetVersionText() {
        Activity activity = (Activity)getContext();
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(activity.getPackageName(), 0);
            setText("v" + pi.versionName + " (" + pi.versionCode + ")");
        }
        catch (Exception e){}
    }
}
