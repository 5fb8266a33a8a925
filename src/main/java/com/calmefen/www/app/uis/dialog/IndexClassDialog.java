/*
 * Handles taps on a head image in a dialog. A logged-in user is sent to the screen JumpUtil builds
 * from their uid and type, a guest is sent to login, and the dialog is then closed. The four view
 * fields are filled by IndexClassDialog_ViewBinding.
 */
package com.calmefen.www.app.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.uis.activity.LoginActivity;

import app.util.JumpUtil;

public class IndexClassDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;


    @BindView(R.id.mIvHead)
    SimpleDraweeView mIvHead;
    @BindView(R.id.mClassRecycle)
    RecyclerView mClassRecycle;
    @BindView(R.id.mEnterRecycle)
    RecyclerView mEnterRecycle;
    @BindView(R.id.mTvNick)
    TextView mTvNick;


    public void dismiss(){
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.mIvHead){
            if(context!=null){
                // Login state decides the destination; if JumpUtil returns a null intent, nothing
                // is started.
                if (ArtApplication.getInstance().isLoggedIn()) {
                    Intent intent = JumpUtil.createJumpIntent(context, ArtApplication.getInstance().getUser().getUid(), ArtApplication.getInstance().getUser().getType());
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(LoginActivity.newIntent(context));
                }
            }
            // Runs for any tap on the head view, even when context is null or no intent was built.
            dismiss();
        }
    }
}
