/*
 * Shows a panel that offers an energy reward for a game, and holds the static state that the
 * commit needs beyond any one dialog. The constructor registers the caller's CommitListener in
 * callbacks under the game id and loads the localized format strings. show() builds the views,
 * fills in the texts and starts EnergyImageThread for the picture. Clicking confirm goes through
 * EnergyClickListener, which adds the id to pendingIds. EnergyCommitThread and the static
 * EnergyHandler then commit and call the listener back, even after this dialog is gone.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.LocalizeUtil;
import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.EnergyInfo;
import com.telrelix.gamecenter.sdk.offline.receiver.PackageStatusReceiver;
import com.telrelix.gamecenter.sdk.offline.service.ItemApi;
import com.telrelix.gamecenter.sdk.offline.ui.listeners.CommitListener;
import com.telrelix.gamecenter.sdk.offline.ui.widgets.ToastView;
import com.telrelix.gamecenter.sdk.offline.util.DrawableCache;

import java.util.ArrayList;

public final class EnergyDialog extends Dialog {
    Context context = null;
    private LinearLayout energyLayout = null;
    private LinearLayout contentLayout = null;
    private TextView energyText = null;
    ImageView energyIcon = null;
    private TextView messageText = null;
    private ImageButton cancelButton = null;
    private ImageButton confirmButton = null;
    private String titleFormat = null;
    private String messageFormat = null;
    private DrawableCache resources = null;
    private float density = -1.0F;
    EnergyInfo data = null;
    private ItemApi energyApi = null;
    /**
     * Game ids whose commit was requested from a confirm button; shared by all dialogs and read by
     * EnergyCommitThread on its own thread.
     */
    static final ArrayList pendingIds;
    /**
     * One CommitListener per game id; EnergyHandler calls it once and then removes it.
     */
    static final SparseArray callbacks;
    /**
     * A single handler for all dialogs, registered with PackageStatusReceiver in the static block.
     */
    static Handler commitHandler;
    /**
     * Localized formats read by EnergyHandler; each new dialog overwrites them.
     */
    static String commitFailedMessage;
    static String commitSuccessMessage;
    /**
     * This dialog's own handler for messages such as the picture from EnergyImageThread; dismiss()
     * clears its queue.
     */
    Handler uiHandler = new EnergyUiHandler(this);

    static {
        pendingIds = new ArrayList();
        callbacks = new SparseArray();
        // The handler is created during class initialization, so it is bound to the looper of the
        // thread that first initializes EnergyDialog. It is registered once for all instances.
        PackageStatusReceiver.addReceiver(commitHandler = new EnergyHandler());
        commitFailedMessage = null;
        commitSuccessMessage = null;
    }

    public EnergyDialog(Context context, EnergyInfo data, CommitListener callback)
    {
        super(context, android.R.style.Theme_Panel);
        // The title must be removed before any content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        resources = DrawableCache.getInstance(this.context);
        this.data = data;
        energyApi = new ItemApi(this.context);
        // A second dialog for the same game id replaces the earlier listener, because
        // SparseArray.put overwrites the existing entry.
        callbacks.put(data.game.id, callback);
        WindowManager manager = (WindowManager)this.context.getSystemService("window");
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // The density is used by toPx for every padding, margin and text size in show().
        density = metrics.density;
        titleFormat = LocalizeUtil.getLocalizedString(this.context, "title_energy");
        messageFormat = LocalizeUtil.getLocalizedString(this.context, "lab_energy_dialog_msg");
        // These are stored in static fields so the static handler can format results with them
        // after this dialog has closed.
        commitFailedMessage = LocalizeUtil.getLocalizedString(this.context, "lab_task_commit_failed");
        commitSuccessMessage = LocalizeUtil.getLocalizedString(this.context, "lab_task_commit_success");
    }
    
    /**
     * Computes dp * density, rounded half up. With density 2.0, toPx(10) gives (int)(20 + 0.5) = 20.
     */
    private int toPx(int dp)
    {
        return (int)(dp * density + 0.5D);
    }
    
    protected static void showToast(String text)
    {
        // Uses the application context from MessageDispatcher, so it can be called from the static
        // handler with no dialog instance.
        ToastView.getInstance(MessageDispatcher.appContext.getApplicationContext()).show(text);
    }
    
    public final void dismiss()
    {
        super.dismiss();
        // Drops every message and callback already queued on uiHandler (null matches all), so a
        // picture queued by EnergyImageThread is not applied after dismissal.
        uiHandler.removeCallbacksAndMessages(null);
    }
    
    public final void show()
    {
        super.show();
        energyLayout = new LinearLayout(context);
        energyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        energyLayout.setOrientation(LinearLayout.VERTICAL);
        
        RelativeLayout topLayout = new RelativeLayout(context);
        Drawable topDrawable = resources.getDrawable("assets/pic/energy_bg_top.png");
        topLayout.setBackgroundDrawable(topDrawable);
        LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        topLayout.setLayoutParams(topLayoutParams);
        
        RelativeLayout bottomLayout = new RelativeLayout(context);
        Drawable bottomDrawable = resources.getDrawable("assets/pic/energy_bg_bottom.png");
        bottomLayout.setBackgroundDrawable(bottomDrawable);
        LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        bottomLayout.setLayoutParams(bottomLayoutParams);
        
        contentLayout = new LinearLayout(context);
        Drawable centerDrawable = resources.getDrawable("assets/pic/energy_bg_center.png");
        contentLayout.setBackgroundDrawable(centerDrawable);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the content take whatever height the top and bottom images
        // leave.
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(-1, 0);
        contentLayoutParams.weight = 1.0F;
        contentLayout.setLayoutParams(contentLayoutParams);
        
        energyLayout.addView(topLayout);
        energyLayout.addView(contentLayout);
        energyLayout.addView(bottomLayout);
        
        cancelButton = new ImageButton(context);
        // With density 2.0, each padding here is 6 px.
        cancelButton.setPadding(toPx(3), toPx(3), toPx(3), toPx(3));
        cancelButton.setBackgroundDrawable(null);
        Drawable cancelDrawable = resources.getDrawable("assets/pic/energy_cancel.png");
        cancelButton.setImageDrawable(cancelDrawable);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(-2, -2);
        // This places the cancel button in the upper right corner.
        cancelParams.gravity = Gravity.TOP | Gravity.RIGHT;
        cancelButton.setLayoutParams(cancelParams);
        
        RelativeLayout textLayout = new RelativeLayout(context);
        textLayout.setBackgroundColor(0xFF000000);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        textLayout.setPadding(toPx(5), toPx(10), 0, toPx(10));
        textLayout.setLayoutParams(textLayoutParams);
        
        energyText = new TextView(context);
        energyText.setTextColor(0xFFFFFFFF);
        // The text size goes through toPx, in pixels, so it follows the same conversion as the paddings.
        energyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, toPx(24));
        RelativeLayout.LayoutParams energyTextParams = new RelativeLayout.LayoutParams(-2, -2);
        energyText.setLayoutParams(energyTextParams);
        textLayout.addView(energyText);
        
        energyIcon = new ImageView(context);
        LinearLayout.LayoutParams energyIconParams = new LinearLayout.LayoutParams(-2, -2);
        energyIconParams.gravity = Gravity.CENTER_HORIZONTAL;
        energyIconParams.setMargins(0, toPx(16), 0, toPx(16));
        energyIcon.setLayoutParams(energyIconParams);
        
        messageText = new TextView(context);
        messageText.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        messageText.setTextColor(0xFF000000);
        // Text wraps at 80% of the center image's own width: a 500 px wide image gives 400.
        int maxWidth = (int)(resources.getDrawable("assets/pic/energy_bg_center.png").getIntrinsicWidth() * 0.8);
        messageText.setMaxWidth(maxWidth);
        messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams messageTextParams = new LinearLayout.LayoutParams(-2, -2);
        messageTextParams.gravity = Gravity.CENTER_HORIZONTAL;
        messageText.setLayoutParams(messageTextParams);
        
        confirmButton = new ImageButton(context);
        confirmButton.setPadding(0, 0, 0, 0);
        confirmButton.setBackgroundDrawable(null);
        Drawable confirmDrawable = resources.getDrawable("assets/pic/energy_btn.png");
        confirmButton.setImageDrawable(confirmDrawable);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(-2, -2);
        confirmParams.gravity = Gravity.CENTER_HORIZONTAL;
        confirmParams.setMargins(0, toPx(20), 0, toPx(16));
        confirmButton.setLayoutParams(confirmParams);       
        
        contentLayout.addView(cancelButton);
        contentLayout.addView(textLayout);
        contentLayout.addView(energyIcon);
        contentLayout.addView(messageText);
        contentLayout.addView(confirmButton);
        
        setContentView(energyLayout);
        
        // String.format fills the energy amount into the title, and the game name and amount into
        // the message; Html.fromHtml lets the localized formats carry markup.
        String titleText = String.format(titleFormat, data.energy);
        energyText.setText(Html.fromHtml(titleText));
        String messageString = String.format(messageFormat, data.game.name, data.energy);
        messageText.setText(Html.fromHtml(messageString));
        
        // The picture loads in the background, and its result comes back to this dialog as message
        // 14001 on uiHandler.
        Thread imageThread = new EnergyImageThread(this);
        imageThread.start();
        
        cancelButton.setOnClickListener(new EnergyCancelListener(this));
        confirmButton.setOnClickListener(new EnergyClickListener(this));
    }
}
