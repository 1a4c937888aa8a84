/*
 * Builds the app's custom dialogs for contact, profile sharing, rating and logout. Each one
 * creates a title-less Dialog from a layout, sizes its window to full width with content height,
 * and wires buttons that dismiss it before starting the follow-up action. The profile dialog's
 * share button runs saveLayoutAsImage to render the share layout into a PNG, then passes that
 * file's path to shareImage, which wraps it in a FileProvider content URI. createLogoutDialog
 * returns its dialog unshown, so the caller calls show.
 */
package unnamed;

import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvinex.app.R;
import com.welvinex.app.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DialogHelper {

    public static void showContactDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_email);

        // Overrides the window size so the dialog spans the screen width and its height follows
        // the content.
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView btnEmail = dialog.findViewById(R.id.btnEmail);

        // ORs the underline flag into the existing paint flags so the other flags stay set.
        btnEmail.setPaintFlags(btnEmail.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then hands off to Util.sendFeedback.
                dialog.dismiss();
                Util.sendFeedback("Contact Us", context);
            }
        });


        dialog.show();
    }

    /**
     * The name comes from a format string resource filled with the full name; the picture uses the
     * same drawable as placeholder and error image and is then cropped to a circle.
     */
    public static void showProfileDialog(Context context, UserProfile user) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profile_dialog);

        Window window = dialog.getWindow();
        dialog.setCancelable(true);

        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LinearLayout shareLayout = dialog.findViewById(R.id.shareLayout);
        RelativeLayout profileLayout = dialog.findViewById(R.id.profile);
        RelativeLayout profileImageShareLayout = dialog.findViewById(R.id.profileImageShareLayout);

        TextView name = dialog.findViewById(R.id.name);
        TextView username = dialog.findViewById(R.id.username);
        ImageView profileImageShare = dialog.findViewById(R.id.profileImageShare);

        name.setText(String.format(context.getResources().getString(R.string.id_169), user.getFullName()));
        username.setText(user.getUsername());

        Glide.with(context).load(user.getProfilePicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.error_4).error(R.drawable.error_4))
                .apply(RequestOptions.circleCropTransform()).into(profileImageShare);


        // Each tap renders a fresh image file, since the file name carries the current time in
        // milliseconds.
        profileImageShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage("image/*",
                        saveLayoutAsImage(context, shareLayout, profileLayout).getAbsolutePath(), context);
            }
        });
        dialog.show();
    }

    /**
     * Renders shareLayout's drawing cache into a timestamped PNG and returns the File even when
     * writing threw, so the path may point to a missing or empty file. The DCIM path string is
     * used as a child of the cache directory, so the file ends up inside the app cache under that
     * nested path.
     */
    public static File saveLayoutAsImage(Context context, LinearLayout shareLayout, RelativeLayout profileLayout) {
        String filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM
                + "/IFollower/").getPath()).getPath();
        File dir = new File(context.getCacheDir(), filePath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The drawing cache is enabled only for the capture and is turned off again in finally,
        // even after an IOException.
        shareLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = shareLayout.getDrawingCache();
        File file = new File(dir, "ImageName" + System.currentTimeMillis() + ".png");
        try {
            if (!file.exists()) file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();

            shareLayout.invalidate();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            shareLayout.setDrawingCacheEnabled(false);
        }
        return file;
    }

    /**
     * Sends the file as a stream to one fixed target package through a chooser. The URI authority
     * is the app package name plus .provider, which has to match a FileProvider declared in the
     * manifest, and the read grant flag lets the receiver open the URI.
     */
    private static void shareImage(String type, String path, Context context) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType(type);

        shareIntent.setPackage("com.instagram.android");

        File imageFile = new File(path);
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        imageFile));

        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Casts context to Activity, so callers must pass an Activity; nothing is shown if it is
     * finishing. A BadTokenException from showing against a dead window is caught and replaced by
     * a Toast while the activity is still alive.
     */
    public static void showRateDialog(Context context) {
        try {
            if (!((Activity) context).isFinishing()) {
                //show dialog
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rate);

                // Not cancelable, so only the rateNow button closes the dialog.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                dialog.findViewById(R.id.rateNow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Tries the store app's market scheme first and falls back to the web
                            // listing when no activity handles that scheme.
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.example.profileviewer")));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.profileviewer")));
                        }
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, context.getString(R.string.id_19), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the dialog without showing it; the logout button dismisses first and then calls
     * Util.logout with the activity.
     */
    public static Dialog createLogoutDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout);

        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(true);

        // if button is clicked, close the custom dialog
        (dialog.findViewById(R.id.logout)).setOnClickListener(view -> {
            dialog.dismiss();
            Util.logout(activity);
        });

        (dialog.findViewById(R.id.cancelLogout)).setOnClickListener(view -> dialog.dismiss());

        return dialog;
    }

}
