/*
 * Shows one confirm dialog over the activity held by ActivityTracker, but only once the game is
 * marked initialized. The OK button hands off to handleAction, which opens a store page or a URL.
 * Cancel either ends the process or lets the dialog stay hidden. One shared instance keeps the
 * last built dialog and a dismissed flag. Because of this, repeated show calls do nothing while a
 * dialog is on screen, and nothing at all after a cancel that does not exit.
 */
package cynelin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppGlobals;

import garviTix.ActivityTracker;

public class LauncherDialog {

    /**
     * Created eagerly. Every caller of show shares the state fields below through this single
     * instance.
     */
    private static final LauncherDialog INSTANCE = new LauncherDialog();

    public static LauncherDialog getInstance() {
        return INSTANCE;
    }

    private LauncherDialog() {
    }

    /**
     * Holds the last dialog that show built, so the next call can see whether it is still visible
     * and skip stacking a second one.
     */
    private Dialog dialog = null;

    private AppCompatDialog appCompatDialog = null;

    /**
     * Set only when the dialog is cancelled with isExitOnCancel false. Once true, show returns at
     * once for the rest of the process.
     */
    private boolean dismissed = false;

    /**
     * Chooses the target in order: a non-empty packageName wins over url, and if both are empty
     * the store page of this app's own package opens. Any exception, such as no activity able to
     * handle the URL, is printed and swallowed, so a button press does not crash.
     */
    private void handleAction(Activity activity, String packageName, String url) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                RendaLix.AppUtils.openStorePage(activity, packageName,
                        SdkFacade.getInstance().getUserToken());
            } else if (!TextUtils.isEmpty(url)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                // 没有指定目标时跳转到本应用
                RendaLix.AppUtils.openStorePage(activity, RendaLix.AppInfoUtils.getPackageName(AppGlobals.getContext()),
                        SdkFacade.getInstance().getUserToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * message：文案信息，为空时使用默认文案
     * isExitOnCancel：点击中性按钮或取消弹窗时是否退出app，true退出，false取消后不再弹出
     * packageName / url：确认按钮点击后的跳转目标
     */
    public void show(String message, final boolean isExitOnCancel, final String packageName, String url) {
        // Requests made before initialization are dropped, not queued.
        if (!ActivityTracker.getInstance().gameInitialized) {
            return;
        }
        if (dismissed) {
            return;
        } else if (TextUtils.isEmpty(message)) {
            message = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        final Activity activity = ActivityTracker.getInstance().getActivity();
        // A missing or destroyed activity cannot host a window, so the request is skipped.
        if (null == activity || activity.isDestroyed()) {
            return;
        } else {
            if (activity instanceof Activity) {
                // If either dialog is still visible, the new request is ignored, including its
                // message and targets.
                if (null != dialog && dialog.isShowing()) {
                    return;
                }
                if (null != appCompatDialog && appCompatDialog.isShowing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleAction(activity, packageName, url);
                    }
                });
                builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This exits only when isExitOnCancel is true. Otherwise the dialog just
                        // closes and dismissed stays false, so a later show can display it again.
                        if (isExitOnCancel) {
                            System.exit(0);
                        }
                    }
                });
                // A back press or an outside tap fires cancel. Unlike the neutral button, a
                // non-exiting cancel sets dismissed and blocks all future showings.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (isExitOnCancel) {
                            System.exit(0);
                        } else {
                            dismissed = true;
                        }
                    }
                });
                dialog = builder.create();
                dialog.show();
                return;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setPositiveButton(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleAction(activity, packageName, url);
                }
            });
            builder.setNeutralButton(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isExitOnCancel) {
                        System.exit(0);
                    }
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (isExitOnCancel) {
                        System.exit(0);
                    } else {
                        dismissed = true;
                    }
                }
            });
            appCompatDialog = builder.create();
            appCompatDialog.show();
        }
    }
}
