/*
 * Shows a full-width bottom sheet with two horizontal rows of share targets. Each row is backed by
 * a ShareAdapter that reports taps to onShareClick with the tapped item's title. onShareClick
 * routes the title to one of the optional listeners stored by the setters and then closes the
 * dialog. The cancel button also closes it, and every close reaches the DismissListener. The
 * constructor flags pick the items: extended adds a report entry to the first row and fills the
 * second row, while showEdit appends an edit entry to the first row. Listeners can be set after
 * construction because they are read only at click time.
 */
package com.calmefen.www.app.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShareAdapter;
import com.calmefen.www.app.mvp.entity.ShareItem;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog implements ShareAdapter.OnShareListener {

    /**
     * Kept so initViews can build the adapters and layout managers and read the window service.
     */
    private Context context;
    private List<ShareItem> shareItems;
    /**
     * Items for the second row; their titles carry padding spaces so onShareClick can tell them
     * apart from first-row titles with the same text.
     */
    private List<ShareItem> altShareItems;
    private Dialog dialog;
    private WxListener wxListener;
    private MomentsListener momentsListener;
    private QqListener qqListener;
    private ReportListener reportListener;
    private WeiboListener weiboListener;
    private AltWxListener altWxListener;
    private AltMomentsListener altMomentsListener;
    private AltQqListener altQqListener;
    private AltWeiboListener altWeiboListener;
    private DismissListener dismissListener;
    private EditListener editListener;
    private DownloadListener downloadListener;
    /**
     * The constructor overwrites both flags before initItems reads them, so these defaults never
     * reach the item lists.
     */
    private boolean showEdit = true;
    private boolean extended = true;


    /**
     * Filled by ButterKnife.bind in the constructor; kept package-private so
     * ShareDialog_ViewBinding can assign it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;

    @BindView(R.id.btn_cancel)
    TextView tvCancel;

    public ShareDialog(Context context, boolean showEdit, boolean extended) {
        super();
        this.context = context;
        dialog = new Dialog(context, R.style.sharedialog);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.ll_recyclerview, null);
        // Binding must happen before initViews, which uses all three bound views, and the layout
        // must contain all three ids or binding throws.
        ButterKnife.bind(this, contentView);

        dialog.setContentView(contentView);
        // The flags are stored before initItems because it reads them to choose the item lists.
        this.showEdit=showEdit;
        this.extended=extended;

        initItems();
        initViews();

    }

    private void initItems() {
        shareItems = new ArrayList<>();
        altShareItems = new ArrayList<>();
        // With extended true, the first row gets five items ending in report and the second row
        // gets five ending in download. With extended false, the first row gets four and the
        // second row stays empty, though its RecyclerView still receives an adapter.
        if(extended) {
            shareItems.add(new ShareItem("微信", R.drawable.shap_wx));
            shareItems.add(new ShareItem("朋友圈", R.drawable.shap_frend));
            shareItems.add(new ShareItem("QQ", R.drawable.shap_qq));
            shareItems.add(new ShareItem("微博", R.drawable.shap_weibo));
            shareItems.add(new ShareItem("举报", R.drawable.shap_report));


            altShareItems.add(new ShareItem(" 微信 ", R.drawable.shap_wx));
            altShareItems.add(new ShareItem(" 朋友圈 ", R.drawable.shap_frend));
            altShareItems.add(new ShareItem(" QQ ", R.drawable.shap_qq));
            altShareItems.add(new ShareItem(" 微博 ", R.drawable.shap_weibo));
            altShareItems.add(new ShareItem("下载", R.drawable.shap_dwon));
        }else {
            shareItems.add(new ShareItem("微信", R.drawable.shap_wx));
            shareItems.add(new ShareItem("朋友圈", R.drawable.shap_frend));
            shareItems.add(new ShareItem("QQ", R.drawable.shap_qq));
            shareItems.add(new ShareItem("微博", R.drawable.shap_weibo));
        }

        // The edit item is added last to the first row in both branches, so the first row ends up
        // with four, five or six items.
        if(showEdit){
            shareItems.add(new ShareItem("编辑", R.drawable.shap_editor));
        }

    }

    private void initViews() {
        // Both rows scroll horizontally, and both adapters share this dialog as their
        // OnShareListener.
        recycler_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        recycler_view.setAdapter(new ShareAdapter(context, this,shareItems));
        recycler_view1.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        recycler_view1.setAdapter(new ShareAdapter(context,this,altShareItems));
        //设置dialog显示位置
        Window window = dialog.getWindow();
        //显示位置
        window.setGravity(Gravity.BOTTOM);
        //宽度占满
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window to the display's full width; the change takes effect only through the
        // setAttributes call that follows.
        lp.width = display.getWidth();
        window.setAttributes(lp);

        //监听
        tvCancel.setOnClickListener(this::onCancelClick);
        // Runs on every close (cancel, a share tap or the back key) and forwards to the
        // DismissListener if one is set.
        dialog.setOnDismissListener(this::onDismiss);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDismiss(DialogInterface dialog) {
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onShareClick(View view, String title) {
        // Dispatch matches the exact title string, so each title in initItems must match its case
        // label character for character, padding spaces included. For example, " QQ " from the
        // second row reaches altQqListener while "QQ" reaches qqListener. A title with no matching
        // case, or a case whose listener is unset, only closes the dialog.
        switch (title) {
            case "微信":
                if (wxListener != null){
                    wxListener.onClick(view);
                }
                break;
            case "朋友圈":
                if (momentsListener != null){
                    momentsListener.onClick(view);
                }
                break;
            case "QQ":
                if (qqListener != null){
                    qqListener.onClick(view);
                }
                break;
            case "微博":
                if (weiboListener != null){
                    weiboListener.onClick(view);
                }
                break;
            case (" 微信 "):
                if (altWxListener != null){
                    altWxListener.onClick(view);
                }
                break;
             case (" 朋友圈 "):
                 if (altMomentsListener != null){
                     altMomentsListener.onClick(view);
                 }
                break;
            case (" QQ "):
                if (altQqListener != null){
                    altQqListener.onClick(view);
                }
                break;
            case (" 微博 "):
                if (altWeiboListener != null){
                    altWeiboListener.onClick(view);
                }
                break;
            case ("编辑"):
                if (editListener != null){
                    editListener.onClick(view);
                }
                break;
            case ("下载"):
                if (downloadListener != null){
                    downloadListener.onClick(view);
                }
                break;
            case ("举报"):
                if (reportListener != null){
                    reportListener.onClick(view);
                }
            default:
                break;
        }
        // Every tap closes the dialog after its listener has run, which in turn fires the
        // DismissListener.
        dismiss();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Each setter only stores the reference: a later call replaces the earlier listener, and
     * passing null makes that entry a plain close.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public void setMomentsListener(MomentsListener momentsListener) {
        this.momentsListener = momentsListener;
    }

    public void setAltMomentsListener(AltMomentsListener altMomentsListener) {
        this.altMomentsListener = altMomentsListener;
    }

    public void setQqListener(QqListener qqListener) {
        this.qqListener = qqListener;
    }

    public void setAltQqListener(AltQqListener altQqListener) {
        this.altQqListener = altQqListener;
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public void setWeiboListener(WeiboListener weiboListener) {
        this.weiboListener = weiboListener;
    }

    public void setAltWeiboListener(AltWeiboListener altWeiboListener) {
        this.altWeiboListener = altWeiboListener;
    }

    public void setWxListener(WxListener wxListener) {
        this.wxListener = wxListener;
    }

    public void setAltWxListener(AltWxListener altWxListener) {
        this.altWxListener = altWxListener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Each listener interface redeclares View.OnClickListener's onClick, so a single click lambda
     * fits any of them while every setter still gets its own parameter type.
     */
    public interface WxListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface MomentsListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface QqListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface WeiboListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface AltWxListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface AltMomentsListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface AltQqListener extends View.OnClickListener{
        void onClick(View view);
    }

    public interface AltWeiboListener extends View.OnClickListener{
        void onClick(View view);
    }
    public interface DownloadListener extends View.OnClickListener{
        void onClick(View view);
    }
    public interface ReportListener extends View.OnClickListener{
        void onClick(View view);
    }
    public interface EditListener extends View.OnClickListener {

        void onClick(View view);

    }

    /**
     * Takes no arguments and is called from the dialog's own dismiss listener after any close.
     */
    public interface DismissListener {
        void onDismiss();
    }

}
