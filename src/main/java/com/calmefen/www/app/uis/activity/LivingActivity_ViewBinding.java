/*
 * Wires the layout's views into LivingActivity's bound fields and routes ten clickable views to
 * its onViewClicked. The constructor looks up each id in source, casts it to the field's type, and
 * keeps each clickable view in a field of its own. Those saved views are what unbind later uses to
 * remove the listeners. unbind clears every target field and listener and may run only once; a
 * second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.CircleImageView;
import com.calmefen.www.app.widget.giftanimation.GiftView;

public class LivingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private LivingActivity target;
    /**
     * These ten fields hold the clickable views only so unbind can detach their listeners. Three
     * of them (back1, continue and stop) have no matching field in the activity.
     */
    private View backButton;
    private View sendMessageButton;
    private View giftButton;
    private View profileButton;
    private View cameraButton;
    private View shareButton;
    private View startButton;
    private View back1Button;
    private View continueButton;
    private View stopButton;

    /**
     * Every lookup is required. A missing id or a wrong view type throws, with the field or method
     * named in the message, so a layout mismatch fails at bind time.
     */
    public LivingActivity_ViewBinding(LivingActivity target, View source) {
        this.target = target;

        View view;
        target.ll_surface = Utils.findRequiredViewAsType(source, R.id.ll_surface, "field 'll_surface'", LinearLayout.class);
        target.tvLivingNumber = Utils.findRequiredViewAsType(source, R.id.tv_living_number, "field 'tvLivingNumber'", TextView.class);
        // findRequiredView followed by castView is used wherever one view needs both a field and a
        // click listener. The description names both for the error text.
        view = Utils.findRequiredView(source, R.id.img_living_back, "field 'imgLivingBack' and method 'onViewClicked'");
        target.imgLivingBack = Utils.castView(view, R.id.img_living_back, "field 'imgLivingBack'", ImageView.class);
        backButton = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still
        // pending, then calls doClick. doClick forwards to the activity's single switch on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_living_send_message, "field 'tvLivingSendMessage' and method 'onViewClicked'");
        target.tvLivingSendMessage = Utils.castView(view, R.id.tv_living_send_message, "field 'tvLivingSendMessage'", TextView.class);
        sendMessageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_living_gift, "field 'imgLivingGift' and method 'onViewClicked'");
        target.imgLivingGift = Utils.castView(view, R.id.img_living_gift, "field 'imgLivingGift'", ImageView.class);
        giftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_living_profile, "field 'imgLivingProfile' and method 'onViewClicked'");
        target.imgLivingProfile = Utils.castView(view, R.id.img_living_profile, "field 'imgLivingProfile'", ImageView.class);
        profileButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_living_camera, "field 'imgLivingCamera' and method 'onViewClicked'");
        target.imgLivingCamera = Utils.castView(view, R.id.img_living_camera, "field 'imgLivingCamera'", ImageView.class);
        cameraButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_living_share, "field 'imgLivingShare' and method 'onViewClicked'");
        target.imgLivingShare = Utils.castView(view, R.id.img_living_share, "field 'imgLivingShare'", ImageView.class);
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycle_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
        target.giftView = Utils.findRequiredViewAsType(source, R.id.giftView, "field 'giftView'", GiftView.class);
        target.rlLivingPreview = Utils.findRequiredViewAsType(source, R.id.rl_living_preview, "field 'rlLivingPreview'", RelativeLayout.class);
        target.ivAnchorHead = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'ivAnchorHead'", CircleImageView.class);
        target.tvAnchorNickname = Utils.findRequiredViewAsType(source, R.id.tv_anchor_nickname, "field 'tvAnchorNickname'", TextView.class);
        target.tvLivingTitle = Utils.findRequiredViewAsType(source, R.id.tv_living_title, "field 'tvLivingTitle'", TextView.class);
        target.tvLivingDescribe = Utils.findRequiredViewAsType(source, R.id.tv_living_describe, "field 'tvLivingDescribe'", TextView.class);
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_living_start, "field 'tvLivingStart' and method 'onViewClicked'");
        target.tvLivingStart = Utils.castView(view, R.id.tv_living_start, "field 'tvLivingStart'", TextView.class);
        startButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlAnchorPause = Utils.findRequiredViewAsType(source, R.id.rl_anchor_pause, "field 'rlAnchorPause'", RelativeLayout.class);
        target.tvHasLivingTime = Utils.findRequiredViewAsType(source, R.id.tv_has_living_time, "field 'tvHasLivingTime'", TextView.class);
        // This id gets only a click listener; the activity has no field for it, so the view is not
        // cast.
        view = Utils.findRequiredView(source, R.id.img_living_back1, "method 'onViewClicked'");
        back1Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_living_continue, "method 'onViewClicked'");
        continueButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_living_stop, "method 'onViewClicked'");
        stopButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * May run only once. Afterwards every bound field in the activity is null, so any later use of
     * them fails.
     */
    public void unbind() {
        LivingActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ll_surface = null;
        target.tvLivingNumber = null;
        target.imgLivingBack = null;
        target.tvLivingSendMessage = null;
        target.imgLivingGift = null;
        target.imgLivingProfile = null;
        target.imgLivingCamera = null;
        target.imgLivingShare = null;
        target.recyclerViewMessage = null;
        target.giftView = null;
        target.rlLivingPreview = null;
        target.ivAnchorHead = null;
        target.tvAnchorNickname = null;
        target.tvLivingTitle = null;
        target.tvLivingDescribe = null;
        target.countdown = null;
        target.llCountdown = null;
        target.tvLivingStart = null;
        target.rlAnchorPause = null;
        target.tvHasLivingTime = null;
        // Removing each listener drops its reference to the activity through target; the view
        // reference is then released as well.
        backButton.setOnClickListener((View.OnClickListener) null);
        backButton = null;
        sendMessageButton.setOnClickListener((View.OnClickListener) null);
        sendMessageButton = null;
        giftButton.setOnClickListener((View.OnClickListener) null);
        giftButton = null;
        profileButton.setOnClickListener((View.OnClickListener) null);
        profileButton = null;
        cameraButton.setOnClickListener((View.OnClickListener) null);
        cameraButton = null;
        shareButton.setOnClickListener((View.OnClickListener) null);
        shareButton = null;
        startButton.setOnClickListener((View.OnClickListener) null);
        startButton = null;
        back1Button.setOnClickListener((View.OnClickListener) null);
        back1Button = null;
        continueButton.setOnClickListener((View.OnClickListener) null);
        continueButton = null;
        stopButton.setOnClickListener((View.OnClickListener) null);
        stopButton = null;
    }
}
