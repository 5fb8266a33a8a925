/*
 * Sizes and places Android views inside a RelativeLayout by rewriting their LayoutParams from
 * measurements that arrive as strings. It scales design coordinates to the current screen width,
 * fits a picture of a given size into a container view, and builds frames, borders, insets and
 * shadows around a picture view. Most methods read the target's existing
 * RelativeLayout.LayoutParams, change width, height and margins, apply them again and return the
 * same view so calls can chain. The decoration methods read the picture view's params at call
 * time, so the picture has to be sized and placed before they run. Most numeric parses are
 * unguarded, while colour parsing is often wrapped in a catch that ignores the error; the class
 * also builds thumbnail URLs sized from a view and fills a four-label caption group.
 */
package app.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.WorkBgEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;
import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 布局工具类.
 */
public class LayoutHelper {
    /**
     *
     * @param screenWidth
     * @return 比例
     */
    public static float computeScale(String screenWidth){
        float scale = 0.0f;
        // An empty design width returns 0, so any size a caller multiplies by this scale collapses
        // to zero instead of throwing.
        if(StringUtils.isNotEmpty(screenWidth)){
            // Example: screen width 1080 and design width "750" give 1080 / 750 = 1.44; a design
            // width of "0" gives Infinity, and non-numeric text throws.
            scale = (float)(ArtApplication.screenWidth * 1.0 / Float.parseFloat(screenWidth));
            return scale;
        }
        return 0.0f;
    }


    /**
     * @param workImageDraweeView
     * 拼接缩略图尺寸参数
     */
    public static String buildThumbUrl(ImageView workImageDraweeView,String workImageUrl,String orderApplet){

        // An empty image URL returns "" and no size is appended.
        if(StringUtils.isNotEmpty(workImageUrl)){
            StringBuilder thumbUrlToUse = new StringBuilder(workImageUrl);
            // Only the exact value "1" selects the applet format; every other value, including an
            // empty one, uses the default format.
            if (StringUtils.isNotEmpty(orderApplet) && orderApplet.equals("1")) {
                // The requested size is 89% of the view's layout params, truncated: a 400 x 300
                // view asks for 356 x 267. The params must already hold pixel sizes; a
                // MATCH_PARENT width of -1 becomes 0.
                thumbUrlToUse.append(ImageUtil.applySize(ImageConfig.THUMB_FORMAT_APPLET,
                        (int)(workImageDraweeView.getLayoutParams().width * 0.89),
                        (int)(workImageDraweeView.getLayoutParams().height * 0.89)));
            } else {
                thumbUrlToUse.append(ImageUtil.applySize(ImageConfig.THUMB_FORMAT,
                        (int)(workImageDraweeView.getLayoutParams().width * 0.89),
                        (int)(workImageDraweeView.getLayoutParams().height * 0.89)));
            }
            return thumbUrlToUse.toString();
        }
        return "";
    }


    /**
     * @param workImageDraweeView
     * 拼接缩略图尺寸参数及后缀
     */
    public static String buildThumbUrlWithSuffix(ImageView workImageDraweeView,String workImageUrl,String orderApplet,String thumbWH){

        // Same as buildThumbUrl, except that the default branch appends thumbWH to its format
        // string.
        if(StringUtils.isNotEmpty(workImageUrl)){
            StringBuilder thumbUrlToUse = new StringBuilder(workImageUrl);
            if (StringUtils.isNotEmpty(orderApplet) && orderApplet.equals("1")) {
                thumbUrlToUse.append(ImageUtil.applySize(ImageConfig.THUMB_FORMAT_APPLET,
                        (int)(workImageDraweeView.getLayoutParams().width * 0.89),
                        (int)(workImageDraweeView.getLayoutParams().height * 0.89)));
            } else {
                // thumbWH is joined to the format before the sizes are applied, so it goes into
                // the format that applySize receives; the applet branch above ignores thumbWH.
                thumbUrlToUse.append(ImageUtil.applySize("@1e_%@w_%@h_1c_0i_1o_90Q_1x.jpg" + thumbWH,
                        (int)(workImageDraweeView.getLayoutParams().width * 0.89),
                        (int)(workImageDraweeView.getLayoutParams().height * 0.89)));
            }
            return thumbUrlToUse.toString();
        }
        return "";
    }

    /**
     * @param mImageView
     * @param sceneWidth
     * @return 调整尺寸后的视图
     */
    public static SimpleDraweeView fitDraweeInside(SimpleDraweeView mImageView,View root,String sceneWidth){
        // The cast needs the picture to sit in a RelativeLayout; any other parent's params throw
        // ClassCastException.
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        // The margin is removed twice from the limiting side, once at each end; non-numeric text
        // throws.
        float sceneWidth_margin = Float.parseFloat(sceneWidth);

        float screenWidth_new;
        float screenHeight_new;

        // These are the root's declared layout params, not its measured size, so the root must
        // carry pixel values before this call.
        screenWidth_new = root.getLayoutParams().width;
        screenHeight_new = root.getLayoutParams().height;

        int picWidth = params_pic.width;
        int picHeight = params_pic.height;

        int copperWidth;
        int copperHeight;

        // Each ratio says how much room the root gives per pixel of picture on that axis; the
        // smaller ratio marks the axis that limits the fit, and a tie goes to the width branch.
        float scale_width = screenWidth_new / picWidth;
        float scale_height = screenHeight_new / picHeight;

        // The limiting side becomes the root side minus two margins, and the other side is the
        // picture's side multiplied by (new side / root side); adding 0.5 before the int cast
        // rounds positive values to the nearest pixel.
        if (scale_width <= scale_height) {
            copperWidth = (int) (screenWidth_new - sceneWidth_margin * 2 + 0.5);
            copperHeight = (int) (picHeight * copperWidth / screenWidth_new + 0.5);

        } else {
            // Example: root 1000 x 800, picture 500 x 600, margin "20": ratios 2.0 and 1.33 pick
            // this branch, so the height is 800 - 40 = 760 and the width is 500 * 760 / 800 = 475.
            copperHeight = (int) (screenHeight_new - sceneWidth_margin * 2 + 0.5);
            copperWidth = (int) (picWidth * copperHeight / screenHeight_new + 0.5);
        }
        params_pic.width = copperWidth;
        params_pic.height = copperHeight;
        mImageView.setLayoutParams(params_pic);
        return mImageView;
    }


    /**
     * @param workImageView
     * @param sceneWidth
     * @return 调整尺寸后的视图
     */
    public static ImageView fitImageInside(ImageView workImageView, View  root, String sceneWidth) {
        // Runs the same fit as fitDraweeInside for a plain ImageView; a change to one method needs
        // the same change in the other to keep both results equal.
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) workImageView.getLayoutParams();

        float sceneWidth_margin = Float.parseFloat(sceneWidth);

        float screenWidth_new;
        float screenHeight_new;

        screenWidth_new = root.getLayoutParams().width;
        screenHeight_new = root.getLayoutParams().height;

        int picWidth = params_pic.width;
        int picHeight = params_pic.height;

        int copperWidth;
        int copperHeight;

        float scale_width = screenWidth_new / picWidth;
        float scale_height = screenHeight_new / picHeight;

        // Example: root 1080 x 1920, picture 1000 x 1000, margin "40": ratio 1.08 <= 1.92, so the
        // width is 1080 - 80 = 1000 and the height is 1000 * 1000 / 1080 + 0.5, which gives 926.
        if (scale_width <= scale_height) {
            copperWidth = (int) (screenWidth_new - sceneWidth_margin * 2 + 0.5);
            copperHeight = (int) (picHeight * copperWidth / screenWidth_new + 0.5);

        } else {
            copperHeight = (int) (screenHeight_new - sceneWidth_margin * 2 + 0.5);
            copperWidth = (int) (picWidth * copperHeight / screenHeight_new + 0.5);
        }
        params_pic.width = copperWidth;
        params_pic.height = copperHeight;
        workImageView.setLayoutParams(params_pic);
        return workImageView;
    }

    /**
     * @param shadow
     * @param mImageView
     *@return 布局阴影
     */
    public static View layoutAroundView(View shadow,View mImageView,String offset,String spacing) {
        // spacing may be fractional, but offset must be integer text; a value such as "12.5" makes
        // parseInt throw.
        float sceneIndex = Float.parseFloat(spacing);
        int sceneWidth_margin = Integer.parseInt(offset);

        int dipn = 6;

        // Integer division: offset 30 gives 30 - 30/6 = 25 px of shadow on every side.
        int shadowWidth = sceneWidth_margin - sceneWidth_margin / dipn;
        int shadowHeight = shadowWidth;
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        float moveWidth;
        float moveHeight;
        // The extra spread is the picture's shorter side times spacing, used on both axes so the
        // spread stays square: a 600 x 400 picture with spacing "0.05" spreads 20 px.
        if (params_pic.width > params_pic.height) {
            moveWidth = params_pic.height * sceneIndex;
            moveHeight = params_pic.height * sceneIndex;
        } else {
            moveHeight = params_pic.width * sceneIndex;
            moveWidth = params_pic.width * sceneIndex;
        }
        // The shadow starts shadowWidth + move before the picture's left and top edges. For
        // negative results the int cast truncates toward zero, so -44.5 becomes -44.
        params.leftMargin = (int) (params_pic.leftMargin - shadowWidth - moveWidth + 0.5);
        params.topMargin = (int) (params_pic.topMargin - shadowHeight - moveHeight + 0.5);

        // Growth is doubled to cover both sides: 600 + 2*25 + 2*20 = 690 for the example above.
        params.width = (int) (params_pic.width + shadowWidth * 2 + moveWidth * 2 + 0.5);
        params.height = (int) (params_pic.height + shadowHeight * 2 + moveHeight * 2 + 0.5);

        shadow.setLayoutParams(params);
        shadow.setVisibility(View.VISIBLE);
        return shadow;
    }

    /**
     * @param shadow
     * @param mImageView
     *@return 布局阴影
     */
    public static View layoutAroundViewWithOffset(View shadow, View mImageView, String offset, String sceneIndex_string, String clip) {
        // Same spread as layoutAroundView, with an extra clip pushed out on every side.
        float sceneIndex = Float.parseFloat(sceneIndex_string);
        int sceneWidth_margin = Integer.parseInt(offset);
        // clip must be integer text; "4" moves each edge 4 px further out and adds 8 px to each
        // dimension.
        int clipValue = Integer.parseInt(clip);

        int dipn = 6;

        int shadowWidth = sceneWidth_margin - sceneWidth_margin / dipn;//投影效果的宽度
        int shadowHeight = shadowWidth;
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadow.getLayoutParams();



        float moveWidth;
        float moveHeight;
        if (params_pic.width > params_pic.height) {
            moveWidth = params_pic.height * sceneIndex;
            moveHeight = params_pic.height * sceneIndex;
        } else {
            moveHeight = params_pic.width * sceneIndex;
            moveWidth = params_pic.width * sceneIndex;
        }
        // Each margin subtracts shadow, clip and spread so the picture stays centred in the
        // enlarged box.
        params.leftMargin = (int) (params_pic.leftMargin - shadowWidth - clipValue - moveWidth + 0.5);
        params.topMargin = (int) (params_pic.topMargin - shadowHeight - clipValue - moveHeight + 0.5);

        params.width = (int) (params_pic.width + shadowWidth * 2 + clipValue * 2 + moveWidth * 2 + 0.5);
        params.height = (int) (params_pic.height + shadowHeight * 2 + clipValue * 2 + moveHeight * 2 + 0.5);

        shadow.setLayoutParams(params);
        shadow.setVisibility(View.VISIBLE);
        return shadow;
    }


    /**
     * @param mSimpleDraweeView
     *@return 指定长宽比
     */
    public static SimpleDraweeView setHeightByRatio(SimpleDraweeView mSimpleDraweeView, String orderApplet, String pic_ske) {
        // An empty reference width falls back to the screen width, which makes the scale exactly
        // 1.
        if(!StringUtils.isNotEmpty(orderApplet)){
            orderApplet = ArtApplication.screenWidth + "";
        }
        // An empty height falls back to the reference width, so the view becomes square. Because
        // the height is parsed with parseInt, that fallback needs integer text.
        if(!StringUtils.isNotEmpty(pic_ske)) {
            pic_ske = orderApplet;
        }
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mSimpleDraweeView.getLayoutParams();
        params_pic.width = ArtApplication.screenWidth;
        // The width is always forced to the full screen width; the scale maps reference units to
        // pixels.
        float order = (float) (params_pic.width * 1.0 / Float.parseFloat(orderApplet));
        // Example: screen 1080, reference "750", height "500" gives 1.44 * 500 + 0.5, which yields
        // 720.
        params_pic.height = (int) (order * Integer.parseInt(pic_ske) + 0.5);

        mSimpleDraweeView.setLayoutParams(params_pic);
        return mSimpleDraweeView;
    }

    /**
     * @param mImageView
     *@param screen_width
     *  @return 画布出现
     */
    public static View layoutByScale(View mImageView,String screen_width,String x_axis,String y_axis,String s_width,String s_height){
        // Maps a design rectangle (x, y, width, height in design units of width screen_width) onto
        // the screen; an empty screen_width gives scale 0, leaving a zero-size view at 0,0 that is
        // still made visible.
        float scale = computeScale(screen_width);

        // Each value rounds to the nearest pixel: x "100" at scale 1.44 gives 144.5, which yields
        // 144. Non-integer text throws.
        int marginHorizontal = (int) (Integer.valueOf(x_axis) * scale + 0.5);//横向判断
        int marginVertical = (int) (Integer.valueOf(y_axis) * scale + 0.5);//纵向判断

        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        // The view takes the scaled design size with rounding, so neighbouring views laid out by
        // this method line up with each other.
        params_pic.width =  (int) (Integer.parseInt(s_width) * scale + 0.5);
        params_pic.height = (int) (Integer.parseInt(s_height) * scale + 0.5);

        params_pic.leftMargin = marginHorizontal;
        params_pic.topMargin = marginVertical;

        mImageView.setLayoutParams(params_pic);
        mImageView.setVisibility(View.VISIBLE);
        return mImageView;
    }

    /**
     * @param mCoperView
     *@param bgEntity
     *  @return 画布出现
     */
    public static ImageView layoutFrame(ImageView mCoperView, WorkBgEntity bgEntity){
        // Without both frame width and frame height the view is returned unchanged.
        if (StringUtils.isNotEmpty(bgEntity.getFrame_w()) && StringUtils.isNotEmpty(bgEntity.getFrame_h())) {
            // The background's own design width sets the scale; if it is empty the scale is 0 and
            // the frame shrinks to zero size.
            float scale = computeScale(bgEntity.getWidth());

            // A frame coordinate that fails to parse stays at 1 px, unscaled, because the catch
            // below swallows the error.
            int x_axis = 1;//边框X坐标
            int y_axis = 1;//边框Y坐标
            try {
                x_axis = (int) (Integer.valueOf(bgEntity.getFrame_x()) * scale + 0.5);
            } catch (Exception e) {

            }
            try {
                y_axis = (int) (Integer.valueOf(bgEntity.getFrame_y()) * scale + 0.5);
            } catch (Exception e) {

            }
            RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) mCoperView.getLayoutParams();
            // Frame width and height are parsed without a guard, so non-integer text throws even
            // though the coordinates above are tolerant.
            params_pic.width = (int) (Integer.parseInt(bgEntity.getFrame_w()) * scale + 0.5);
            params_pic.height = (int) (Integer.parseInt(bgEntity.getFrame_h()) * scale + 0.5);

            params_pic.leftMargin = x_axis;
            params_pic.topMargin = y_axis;
            mCoperView.setLayoutParams(params_pic);
        }

        return mCoperView;
    }

    /**
     * @param shadow
     * @param mImageView
     * @param worksBean
     * @return 画布出现
     */
    public static ImageView layoutInnerFrame(ImageView shadow, ImageView mImageView, WorkEntity worksBean) {
        // Made visible first, so the view shows even if a later parse throws.
        shadow.setVisibility(View.VISIBLE);

        // An empty width is written back into the entity as "0", which changes the WorkEntity for
        // later readers too.
        if (!StringUtils.isNotEmpty(worksBean.getInSideFrameWidth())) {
            worksBean.setInSideFrameWidth("0");
        }
        // Half the frame width goes on each side, with integer division: "9" gives 4, so the box
        // grows by 8, not 9.
        int dipn = Integer.parseInt(worksBean.getInSideFrameWidth()) / 2;

        int x = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).leftMargin - dipn;
        int y = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).topMargin - dipn;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        params.width = mImageView.getLayoutParams().width + dipn * 2;
        params.height = mImageView.getLayoutParams().height + dipn * 2;
        params.leftMargin = x;
        params.topMargin = y;
        shadow.setLayoutParams(params);

        // The frame colour must be non-empty; a missing leading '#' is added. Color.parseColor is
        // not caught here, so an unknown colour throws.
        if ("#".equals(worksBean.getFrameBgColor().substring(0, 1))) {
            shadow.setBackgroundColor(Color.parseColor(worksBean.getFrameBgColor()));
        } else {
            shadow.setBackgroundColor(Color.parseColor("#" + worksBean.getFrameBgColor()));

        }

        return shadow;
    }

    /**
     * @param shadow
     * @param mImageView
     *@param border_width
     *@param color
     * @return 画框
     */
    public static ImageView layoutFrameWithColor(ImageView shadow, ImageView mImageView, String border_width,String color) {
        // Same geometry as layoutInnerFrame, but it takes the border width and colour directly and
        // leaves no entity to change.
        shadow.setVisibility(View.VISIBLE);

        if (!StringUtils.isNotEmpty(border_width)) {
            border_width = 0 + "";
        }

        // Border "5" gives 2 px on each side, because the integer division drops the odd pixel.
        int dipn = Integer.parseInt(border_width) / 2;

        int x = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).leftMargin - dipn;
        int y = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).topMargin - dipn;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        params.width = mImageView.getLayoutParams().width + dipn * 2;
        params.height = mImageView.getLayoutParams().height + dipn * 2;
        params.leftMargin = x;
        params.topMargin = y;
        shadow.setLayoutParams(params);

        // A colour that fails to parse is logged and the view keeps its previous background.
        try {
            shadow.setBackgroundColor(Color.parseColor(color));
        }catch (Exception e){
            ArtLog.logError(e.getMessage());
        }

        return shadow;
    }

    /**
     * @param shadow
     *@return 画布出现
     */
    public static View layoutScaled(View shadow, String screenWidth, String x_axis, String y_axis, String width, String height, String happy_height) {
        // Same mapping as layoutByScale, but it truncates instead of rounding, so results can be
        // one pixel smaller.
        float scale = computeScale(screenWidth);
        int marginHorizontal = (int) (Integer.valueOf(x_axis) * scale );//横向判断
        int marginVertical = (int) (Integer.valueOf(y_axis) * scale );//纵向判断
        RelativeLayout.LayoutParams params_pic2 = (RelativeLayout.LayoutParams) shadow.getLayoutParams();
        params_pic2.width = (int) (Integer.parseInt(width) * scale);
        // The height subtracts 0.5 before truncating: 300 * 1.44 = 432 becomes 431.5 and then 431,
        // while the width stays 432.
        params_pic2.height = (int) (Integer.parseInt(height) * scale - 0.5);
        params_pic2.leftMargin = marginHorizontal;
        params_pic2.topMargin = marginVertical;
        shadow.setLayoutParams(params_pic2);
        shadow.setVisibility(View.VISIBLE);
        return shadow;
    }

    /**
     * @param shadow
     * @param mImageView
     *@param color
     *@param border_width
     * @return 画布颜色
     */
    public static View layoutShadowBorder(View shadow, View mImageView, String color, String border_width) {
        // An empty or zero border hides the view and returns before its params are touched.
        if(!StringUtils.isNotEmpty(border_width)){
            shadow.setVisibility(View.GONE);
            return shadow;
        }
        // The outset is twice the border value: border "3" moves the box 6 px out and makes it 12
        // px larger on each axis.
        int dipn = Integer.parseInt(border_width) * 2;
        if (dipn == 0) {
            shadow.setVisibility(View.GONE);
            return shadow;
        }
        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        int leftMargin = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).leftMargin;
        int topMargin = ((RelativeLayout.LayoutParams) mImageView.getLayoutParams()).topMargin;

        // Positioned from the picture's current margins, so the picture must already be placed.
        params_pic.leftMargin = leftMargin - dipn;
        params_pic.topMargin = topMargin - dipn;
        params_pic.width = mImageView.getLayoutParams().width + dipn * 2;
        params_pic.height = mImageView.getLayoutParams().height + dipn * 2;
        shadow.setLayoutParams(params_pic);

        // Colour errors are ignored silently and the view is still made visible with its old
        // background.
        try {
            shadow.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {

        }
        shadow.setVisibility(View.VISIBLE);

        return shadow;
    }
    /**
     * @param shadow
     * @param mImageView
     *@return 画布缩小出现
     * @param color
     * @param offset
     */
    public static View layoutInset(View shadow, View mImageView, String color,String offset) {
        // offset is integer text; positive values shrink the view inside the picture, negative
        // values grow it outward.
        int dipn = Integer.parseInt(offset);

        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        RelativeLayout.LayoutParams pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        // Example: picture at (10, 20) with size 500 x 400 and offset "15" gives (25, 35) with
        // size 470 x 370.
        params_pic.leftMargin = pic.leftMargin + dipn;
        params_pic.topMargin = pic.topMargin + dipn;
        // The offset should stay under half of the picture's smaller side; a result of -1 or -2
        // equals MATCH_PARENT or WRAP_CONTENT and changes the meaning of the param.
        params_pic.width = pic.width - dipn * 2;
        params_pic.height = pic.height - dipn * 2;

        // Right and bottom margins are also pushed in, which matters only when the view is aligned
        // to the parent's right or bottom.
        params_pic.rightMargin = ((RelativeLayout.LayoutParams) (mImageView.getLayoutParams())).rightMargin + dipn;
        params_pic.bottomMargin = ((RelativeLayout.LayoutParams) (mImageView.getLayoutParams())).bottomMargin + dipn;

        shadow.setLayoutParams(params_pic);

        try {
            shadow.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {

        }
        shadow.setVisibility(View.VISIBLE);

        return shadow;
    }


    /**
     * @param shadow
     * @param mImageView
     *@return 画布缩小出现(背景)
     * @param color
     * @param offset
     */
    public static View layoutInsetBackground(View shadow, View mImageView, String color,String offset) {
        // Same inset as layoutInset, but the right and bottom margins are not set, so the view
        // keeps whatever it had there.
        int dipn = Integer.parseInt(offset);

        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        RelativeLayout.LayoutParams pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        params_pic.leftMargin = pic.leftMargin + dipn;
        params_pic.topMargin = pic.topMargin + dipn;
        params_pic.width = pic.width - dipn * 2;
        params_pic.height = pic.height - dipn * 2;

        shadow.setLayoutParams(params_pic);

        try {
            shadow.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {

        }
        shadow.setVisibility(View.VISIBLE);

        return shadow;
    }




    /**
     * @param image_view
     * @param miniature_frame_view
     * @param shade
     * @param widthValue
     * @param heightValue
     * @param allowanceValue
     * @param zoom             缩放
     * @param zoom_rank        是否放大
     * @return 画布出现
     */
    public static SimpleDraweeView layoutDraweeInFrame(SimpleDraweeView image_view, View miniature_frame_view, String shade,String widthValue,String heightValue,String allowanceValue,String zoom,String zoom_rank) {
        // With either size empty, image_view is returned unchanged.
        if (StringUtils.isNotEmpty(widthValue) && StringUtils.isNotEmpty(heightValue)) {
            // Both source dimensions are doubled before being compared with the frame's pixel
            // size.
            float w = Float.parseFloat(widthValue) * 2;
            float h = Float.parseFloat(heightValue) * 2;

            // The frame view's declared params are the bounding box; the result is centred on the
            // frame's centre below.
            float screenWidth = miniature_frame_view.getLayoutParams().width;
            float screenHeight = miniature_frame_view.getLayoutParams().height;

            float copperWidth;
            float copperHeight;
            // Landscape or square sources use this branch. If wider than the frame, the source is
            // scaled to the frame width, and if the height then overflows, scaled again to the
            // frame height.
            if (w >= h) {
                // Example: frame 600 x 400, source "400" x "300" doubles to 800 x 600, the height
                // becomes 600 / (800/600) = 450 >= 400, so the result is 533.3 x 400.
                if (w >= screenWidth) {//大图宽的一边

                    copperHeight = h / (w / screenWidth);

                    if (copperHeight >= screenHeight) {

                        copperWidth = screenWidth / (copperHeight / screenHeight);
                        copperHeight = screenHeight;
                    } else {
                        copperWidth = screenWidth;
                    }

                } else if (h < screenHeight) {

                    // A source smaller than the frame on both axes keeps its own doubled size and
                    // is not enlarged.
                    copperHeight = h;
                    copperWidth = w;

                } else  {

                    // The width fits but the height reaches the frame height, so the height is
                    // pinned and the width scales by the same factor.
                    copperHeight = screenHeight;
                    copperWidth = w / (h / screenHeight);


                }
            } else {
                // Portrait sources use this branch: taller than the frame, they fit to the frame
                // height first, then to the width if they are still too wide.
                if (h > screenHeight) {

                    copperWidth = w / (h / screenHeight);
                    if(copperWidth>screenWidth){
                        copperHeight = screenHeight / (copperWidth / screenWidth);
                        copperWidth =  screenWidth;
                    }else{
                        copperHeight = screenHeight;
                    }

                } else if (h < screenHeight) {

                    // A portrait source shorter than the frame keeps its doubled size; only its
                    // height is compared with the frame here.
                    copperHeight = h;
                    copperWidth = w;

                } else {
                    // Reached only when the doubled height equals the frame height exactly; the
                    // width is then pinned to the frame width.
                    copperHeight = h / (w / screenWidth);
                    copperWidth = screenWidth;
                }
            }
            // The allowance is removed from both sides of each dimension; an empty value means 0.
            float padding = Float.parseFloat(!StringUtils.isNotEmpty(allowanceValue) ? "0" : allowanceValue);//使用尺寸

            copperHeight = copperHeight - padding * 2;
            copperWidth = copperWidth - padding * 2;

            // zoom must parse; zoom_rank must be non-null because equals is called on it.
            float curIndex = Float.parseFloat(zoom);
            boolean isFit = zoom_rank.equals("0") ? true : false;

            // Rank "0" caps zoom at 1, so the picture can shrink but never grow; any other rank
            // allows values above 1.
            if (isFit && curIndex > 1) {
                curIndex = 1;
            }

            // A zoom of 0 or below leaves the size unzoomed rather than making it zero.
            if (curIndex > 0) {
                copperHeight = copperHeight * curIndex;
                copperWidth = copperWidth * curIndex;
            }

            if (!StringUtils.isNotEmpty(shade)) {
                shade = "0.00";
            }

            // An empty shade becomes "0.00" and unparsable text keeps the factor at 1; otherwise
            // twice the shade is removed, so "0.05" gives 0.9 and "0.5" gives 0.
            float shadeValue = 1;
            try {
                shadeValue = 1 - Float.parseFloat(shade) * 2;
            } catch (Exception e) {

            }
            RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) image_view.getLayoutParams();

            // Continuing the example with allowance "10", zoom "0.9" and shade "0.05": 513.3 x 380
            // becomes 462 x 342, then 415.8 + 10/6 + 0.5 gives 417 and 307.8 + 10/6 + 0.5 gives
            // 309.
            params_pic.width = (int) (copperWidth * shadeValue + padding / 6.0 + 0.5);
            params_pic.height = (int) (copperHeight * shadeValue + padding / 6.0 + 0.5);

            // The frame's centre is its left margin plus half its width, rounded: a 600 x 400
            // frame at 0,0 gives (300, 200).
            int x = (int) ((((RelativeLayout.LayoutParams) miniature_frame_view.getLayoutParams()).leftMargin + miniature_frame_view.getLayoutParams().width / 2.0) + 0.5);
            int y = (int) ((((RelativeLayout.LayoutParams) miniature_frame_view.getLayoutParams()).topMargin + miniature_frame_view.getLayoutParams().height / 2.0) + 0.5);

            // The picture is centred on that point: 300 - 417/2.0 = 91.5, which gives a left
            // margin of 91.
            params_pic.leftMargin = (int) (x - params_pic.width / 2.0);
            params_pic.topMargin = (int) (y - params_pic.height / 2.0);
            image_view.setLayoutParams(params_pic);
        }
        return image_view;
    }

    /**
     * @param image_view
     * @param miniature_frame_view
     * @param shade
     * @param widthValue
     * @param heightValue
     * @param allowanceValue
     * @param zoom             缩放
     * @param zoom_rank        是否放大
     * @return 画布出现
     */
    public static ImageView layoutImageInFrame(ImageView image_view, View miniature_frame_view, String shade,String widthValue,String heightValue,String allowanceValue,String zoom,String zoom_rank) {
        // Same fit, allowance, zoom and shade as layoutDraweeInFrame, plus a guard for a frame
        // with zero size.
        if (StringUtils.isNotEmpty(widthValue) && StringUtils.isNotEmpty(heightValue)) {
            float w = Float.parseFloat(widthValue) * 2;
            float h = Float.parseFloat(heightValue) * 2;

            float screenWidth = miniature_frame_view.getLayoutParams().width;
            float screenHeight = miniature_frame_view.getLayoutParams().height;

            float copperWidth;
            float copperHeight;
            // A zero frame side skips the ratio maths, which would divide by it, and the result
            // takes the frame's own size before the allowance is removed.
            if(screenHeight==0 || screenWidth == 0){
                copperWidth = screenWidth;
                copperHeight = screenHeight;
            }else {
                if (w >= h) {
                    if (w >= screenWidth) {//大图宽的一边

                        copperHeight = h / (w / screenWidth);

                        if (copperHeight >= screenHeight) {

                            copperWidth = screenWidth / (copperHeight / screenHeight);
                            copperHeight = screenHeight;
                        } else {
                            copperWidth = screenWidth;
                        }

                    } else if (h < screenHeight) {

                        copperHeight = h;
                        copperWidth = w;

                    } else {

                        copperHeight = screenHeight;
                        copperWidth = w / (h / screenHeight);
                    }
                } else {
                    if (h > screenHeight) {

                        copperWidth = w / (h / screenHeight);
                        if (copperWidth > screenWidth) {
                            copperHeight = screenHeight / (copperWidth / screenWidth);
                            copperWidth = screenWidth;
                        } else {
                            copperHeight = screenHeight;
                        }

                    } else if (h < screenHeight) {

                        copperHeight = h;
                        copperWidth = w;

                    } else {
                        copperHeight = h / (w / screenWidth);
                        copperWidth = screenWidth;
                    }
                }
            }
            float padding = Float.parseFloat(!StringUtils.isNotEmpty(allowanceValue) ? "0" : allowanceValue);//使用尺寸

            copperHeight = copperHeight - padding * 2;
            copperWidth = copperWidth - padding * 2;

            float curIndex = Float.parseFloat(zoom);
            boolean isFit = zoom_rank.equals("0") ? true : false;

            if (isFit && curIndex > 1) {
                curIndex = 1;
            }

            if (curIndex > 0) {
                copperHeight = copperHeight * curIndex;
                copperWidth = copperWidth * curIndex;
            }

            if (!StringUtils.isNotEmpty(shade)) {
                shade = "0.00";
            }

            float shadeValue = 1;
            try {
                shadeValue = 1 - Float.parseFloat(shade) * 2;
            } catch (Exception e) {

            }
            RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) image_view.getLayoutParams();

            params_pic.width = (int) (copperWidth * shadeValue + padding / 6.0 + 0.5);
            params_pic.height = (int) (copperHeight * shadeValue + padding / 6.0 + 0.5);

            int x = (int) ((((RelativeLayout.LayoutParams) miniature_frame_view.getLayoutParams()).leftMargin + miniature_frame_view.getLayoutParams().width / 2.0) + 0.5);
            int y = (int) ((((RelativeLayout.LayoutParams) miniature_frame_view.getLayoutParams()).topMargin + miniature_frame_view.getLayoutParams().height / 2.0) + 0.5);

            params_pic.leftMargin = (int) (x - params_pic.width / 2.0);
            params_pic.topMargin = (int) (y - params_pic.height / 2.0);
            image_view.setLayoutParams(params_pic);
        }
        return image_view;
    }


    /**
     * @param shadow
     * @param mImageView
     *@param titleView
     *@param subTitleView
     *@param color
     *@param value
     *@param openView
     * @return 画布出现
     */
    public static View layoutPaddedGroup(View shadow, View mImageView, View titleView, View subTitleView, String color, String value, ImageView openView) {

        // An empty value hides the group's background and returns before any view is touched; "0"
        // is not hidden here.
        if(!StringUtils.isNotEmpty(value)){
            shadow.setVisibility(View.GONE);
            return shadow;
        }
        // The horizontal inset is twice the value: "10" gives 20 px on each side.
        int dipn = Integer.parseInt(value) * 2;

        openView.getWidth();

        RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) shadow.getLayoutParams();

        RelativeLayout.LayoutParams pic = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        RelativeLayout.LayoutParams translayout = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        RelativeLayout.LayoutParams sublayout = (RelativeLayout.LayoutParams) subTitleView.getLayoutParams();

        // The inner box narrows by the inset and keeps the picture's aspect: a 600 x 400 picture
        // with inset 20 gives width 560 and height 400 * 560 / 600 = 373, in integer arithmetic.
        int width = pic.width - dipn * 2;
        int height = 0;
        if (width != 0 && pic.width != 0) {
            height = pic.height * width / pic.width;
        }


        // The leftover height is split evenly above and below: (400 - 373) / 2 = 13.
        int buttonVerticalPadding = (pic.height - height) / 2;

        params_pic.leftMargin = pic.leftMargin;
        params_pic.topMargin = pic.topMargin;

        params_pic.width = pic.width;

        params_pic.height = pic.height;

        shadow.setLayoutParams(params_pic);

        // The picture view gets this padding itself, while the background view copies the
        // picture's box unchanged.
        mImageView.setPadding(dipn, buttonVerticalPadding, dipn, buttonVerticalPadding);

        // Title and subtitle both take the same inner rectangle, so they overlap exactly.
        translayout.leftMargin = pic.leftMargin + dipn;
        translayout.topMargin = pic.topMargin + buttonVerticalPadding;

        translayout.width = width;
        translayout.height = height;

        titleView.setLayoutParams(translayout);

        sublayout.leftMargin = pic.leftMargin + dipn;
        sublayout.topMargin = pic.topMargin + buttonVerticalPadding;
        sublayout.width = width;
        sublayout.height = height;
        subTitleView.setLayoutParams(sublayout);
        try {
            shadow.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {

        }
        shadow.setVisibility(View.VISIBLE);

        return shadow;
    }


    /**
     * @param shadow
     */
    public static void setHeightByWidthRatio(ImageView shadow, String maxWidth, String maxHeight) {
        // Uses plain ViewGroup.LayoutParams, so any parent works; unlike setHeightByRatio, empty
        // strings are not defaulted and make the parse throw.
        ViewGroup.LayoutParams params_pic = shadow.getLayoutParams();
        params_pic.width = ArtApplication.screenWidth;
        float orderApplet = (float) (params_pic.width * 1.0 / Float.parseFloat(maxWidth));
        // The height is truncated, not rounded: screen 1080, "750" and "1000" give 1.44 * 1000 =
        // 1440.
        params_pic.height = (int) (orderApplet * Integer.parseInt(maxHeight));
        shadow.setLayoutParams(params_pic);

    }

    /**
     * @param mImageView
     *@return 画布出现
     */
    public static WorkOutFrameView layoutOutFrame(WorkOutFrameView mImageView, ImageView imageView, WorkEntity worksEntity) {
        // Made visible before the parses below, so an exception still leaves it visible.
        mImageView.setVisibility(View.VISIBLE);

        // As in layoutInnerFrame, an empty width is written back into the entity as "0".
        if (!StringUtils.isNotEmpty(worksEntity.getInSideFrameWidth())) {
            worksEntity.setInSideFrameWidth("0");
        }
        // The density is rounded to a whole pixel count: 2.75 gives 3, which is added outside the
        // frame width on every side.
        int density = (int) (ArtApplication.screenDensity + 0.5);
        int dipn = Integer.parseInt(worksEntity.getInSideFrameWidth());

        // The full frame width, not half, goes on each side: width "6" at density 3 moves the box
        // 9 px out and adds 18 px.
        int x = ((RelativeLayout.LayoutParams) imageView.getLayoutParams()).leftMargin - dipn - density;
        int y = ((RelativeLayout.LayoutParams) imageView.getLayoutParams()).topMargin - dipn - density;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        params.width = imageView.getLayoutParams().width + dipn * 2 + density * 2;
        params.height = imageView.getLayoutParams().height + dipn * 2 + density * 2;
        params.leftMargin = x;
        params.topMargin = y;
        mImageView.setLayoutParams(params);
        // The raw colour string from the entity goes to the frame view without parsing here.
        mImageView.setSrokeColor(worksEntity.getFrameBgColor());
        mImageView.setVisibility(View.VISIBLE);

        return mImageView;
    }

    /**
     * @param mImageView
     *@return 画布出现
     */
    public static WorkOutFrameView layoutOutFrameWithColor(WorkOutFrameView mImageView, ImageView imageView, String border_width,String color) {
        // Same as layoutOutFrame, but with an explicit width and colour, and the entity is left
        // untouched.
        mImageView.setVisibility(View.VISIBLE);
        if (!StringUtils.isNotEmpty(border_width)) {
            border_width = 0 + "";
        }
        // The density is truncated here rather than rounded, so at 2.75 this gives 2 where
        // layoutOutFrame gives 3, a difference of one pixel per side.
        int density = (int) (ArtApplication.screenDensity);
        int dipn = Integer.parseInt(border_width);

        int x = ((RelativeLayout.LayoutParams) imageView.getLayoutParams()).leftMargin - dipn - density;
        int y = ((RelativeLayout.LayoutParams) imageView.getLayoutParams()).topMargin - dipn - density;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

        params.width = imageView.getLayoutParams().width + dipn * 2 + density * 2;
        params.height = imageView.getLayoutParams().height + dipn * 2 + density * 2;
        params.leftMargin = x;
        params.topMargin = y;
        mImageView.setLayoutParams(params);
        mImageView.setSrokeColor(color);
        mImageView.setVisibility(View.VISIBLE);
        return mImageView;
    }

    /**
     * @param mImageView
     *@return 画布出现
     */
    public static FrameShadowView layoutShadow(FrameShadowView mImageView, View imageView, String shadow) {
        // An empty shadow value hides the view and leaves its params as they were.
        if (!StringUtils.isNotEmpty(shadow)) {
            mImageView.setVisibility(View.GONE);
            return mImageView;

        }
        // Both views must sit in a RelativeLayout; the picture's current box is the reference.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        RelativeLayout.LayoutParams layout= (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // FrameShadowView.shadowWidth is added on every side, and the margins move back by the
        // same amount.
        params.width = layout.width + FrameShadowView.shadowWidth * 2;
        params.height =  layout.height + FrameShadowView.shadowWidth * 2;
        params.leftMargin = layout.leftMargin - FrameShadowView.shadowWidth;
        params.topMargin = layout.topMargin - FrameShadowView.shadowWidth;
        mImageView.setLayoutParams(params);
        // The final pixel size is passed along with the shadow value, so this call must follow the
        // params update above.
        mImageView.setShaow(shadow, params.width,params.height);
       return mImageView;
    }

    /**
     * @param mImageView
     */
    public static void bindLayoutLabels(RelativeLayout mImageView, WorkEntity worksEntity) {
        // Without a font position nothing is shown or changed.
        if (!StringUtils.isNotEmpty(worksEntity.getBg().getFont_position())) {
            return;
        }
        // An empty background width becomes the screen width, which gives a scale of 1 and is
        // written back into the entity.
        if (!StringUtils.isNotEmpty(worksEntity.getBg().getWidth())) {
            String width = ArtApplication.screenWidth + "";
            worksEntity.getBg().setWidth(width);
        }
        mImageView.setVisibility(View.VISIBLE);
        // Example: background width "750" on a 1080 screen gives a scale of 1.44.
        float scale = (float) (ArtApplication.screenWidth * 1.0 / Float.parseFloat(worksEntity.getBg().getWidth()));
        // The font position must be integer text in the form "x,y"; fewer than two parts throw
        // ArrayIndexOutOfBoundsException.
        String[] xPosition = worksEntity.getBg().getFont_position().split(",");
        int x_axis = (int) (Integer.parseInt(xPosition[0]) * scale);//横向判断
        int y_axis = (int) (Integer.parseInt(xPosition[1]) * scale);//纵向判断
        RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        infoParams.leftMargin = x_axis;
        infoParams.topMargin = y_axis;
        mImageView.setLayoutParams(infoParams);

        List<TextView> textViews = new ArrayList<>();
        // The group must hold at least four TextView children in the order title, tag, size and
        // year; another child type throws ClassCastException.
        for (int index = 0; index < 4; index++) {
            TextView childAt = (TextView) mImageView.getChildAt(index);
            String fontColor = worksEntity.getBg().getFont_color();
            childAt.setTextColor(Color.parseColor(fontColor));
            textViews.add(childAt);
        }
        textViews.get(0).setText(worksEntity.getTitle());
        textViews.get(0).setTextSize(14);
        textViews.get(1).setTextSize(10);
        textViews.get(2).setTextSize(10);
        textViews.get(3).setTextSize(10);
        // Only the first tag is shown; with no tags the label is cleared so no earlier text
        // remains.
        if (worksEntity.getTags() != null && worksEntity.getTags().size() > 0) {
            textViews.get(1).setText(worksEntity.getTags().get(0));//标签
        } else {
            textViews.get(1).setText("");
        }
        // Example: size 60 by 80 shows as "60 x 80cm".
        textViews.get(2).setText(new StringBuilder().append(worksEntity.getSize_w()).append(" x ").append(worksEntity.getSize_h()).append("cm"));
        textViews.get(3).setText(worksEntity.getYear());
    }

    /**
     * @param worksImageView
     * @param frameView
     * @param scaleValue
     * @param cameraMinWidthValue
     * @param cameraMinHeightValue
     * @return 画布出现情况
     */
    public static SimpleDraweeView centerDraweeScaled(SimpleDraweeView worksImageView, ImageView frameView, String scaleValue, String cameraMinWidthValue, String cameraMinHeightValue) {
        // Same containment fit as layoutDraweeInFrame, but with no allowance, zoom or shade, only
        // one scale factor.
        if (StringUtils.isNotEmpty(cameraMinWidthValue) && StringUtils.isNotEmpty(cameraMinHeightValue)) {
            float w = Float.parseFloat(cameraMinWidthValue) * 2;//标尺小图宽
            float h = Float.parseFloat(cameraMinHeightValue) * 2;//标尺小图高

            float miniatureWidth = frameView.getLayoutParams().width;//标尺宽
            float miniatureHeight = frameView.getLayoutParams().height;//标尺高

            float copperWidth;
            float copperHeight;
            // Example: frame 300 x 300, source "100" x "200" doubles to 200 x 400; 400 > 300 gives
            // width 200 / (400/300) = 150, so the result is 150 x 300.
            if (w >= h) {
                if (w >= miniatureWidth) {//大图宽的一边
                    copperHeight = h / (w / miniatureWidth);

                    if (copperHeight >= miniatureHeight) {
                        copperWidth = miniatureWidth / (copperHeight / miniatureHeight);
                        copperHeight = miniatureHeight;
                    } else {
                        copperWidth = miniatureWidth;
                    }
                } else if (h < miniatureHeight) {//小标尺照片
                    copperWidth = w;
                    copperHeight = h;
                } else {
                    copperHeight = miniatureHeight;
                    copperWidth = w / (h / miniatureHeight);
                }
            } else {
                if (h > miniatureHeight) {//大图高的一边
                    copperWidth = w / (h / miniatureHeight);
                    if (copperWidth > miniatureWidth) {
                        copperHeight = miniatureHeight / (copperWidth / miniatureWidth);
                        copperWidth = miniatureWidth;
                    } else {
                        copperHeight = miniatureHeight;
                    }

                } else if (h < miniatureHeight) {//小标尺照片
                    copperWidth = w;
                    copperHeight = h;
                } else {
                    copperHeight = h / (w / miniatureWidth);
                    copperWidth = miniatureWidth;
                }
            }

            // An empty scale means 1 and unparsable text also stays 1.
            if(!StringUtils.isNotEmpty(scaleValue)){
                scaleValue = "1.00";
            }

            float scale = 1.00f;

            try{
                scale = Float.parseFloat(scaleValue);
            }catch (Exception err){

            }

            // Any value above 1 is read as a percentage: "90" means 0.9 and "1.5" means 0.015,
            // while "0.8" is used as is.
            if(scale>1){
                scale = scale / 100f;
            }

            RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) worksImageView.getLayoutParams();

            params_pic.width = (int) (copperWidth * scale + 0.5);
            params_pic.height = (int) (copperHeight * scale + 0.5);

            // Half the frame size is rounded on its own and the later half-width uses integer
            // division, so centring can differ by a pixel from layoutDraweeInFrame.
            int x = ((RelativeLayout.LayoutParams) frameView.getLayoutParams()).leftMargin + (int) (frameView.getLayoutParams().width / 2f + 0.5);
            int y = ((RelativeLayout.LayoutParams) frameView.getLayoutParams()).topMargin + (int) (frameView.getLayoutParams().height / 2f + 0.5);

            params_pic.leftMargin = x - params_pic.width / 2;
            params_pic.topMargin = y - params_pic.height / 2;
            worksImageView.setLayoutParams(params_pic);
        }
        return worksImageView;
    }

    /**
     * @param worksImageView
     * @param frameView
     * @param scaleValue
     * @param cameraMinWidthValue
     * @param cameraMinHeightValue
     * @return 画布出现情况
     */
    public static ImageView centerImageScaled(ImageView worksImageView, ImageView frameView, String scaleValue, String cameraMinWidthValue, String cameraMinHeightValue) {
        // Same fit and percentage scale as centerDraweeScaled for a plain ImageView; the frame
        // view should hold a nonzero pixel width and height, since nothing here guards against
        // dividing by them.
        if (StringUtils.isNotEmpty(cameraMinWidthValue) && StringUtils.isNotEmpty(cameraMinHeightValue)) {
            float w = Float.parseFloat(cameraMinWidthValue) * 2;//标尺小图宽
            float h = Float.parseFloat(cameraMinHeightValue) * 2;//标尺小图高

            float miniatureWidth = frameView.getLayoutParams().width;//标尺宽
            float miniatureHeight = frameView.getLayoutParams().height;//标尺高

            float copperWidth;
            float copperHeight;
            if (w >= h) {
                if (w >= miniatureWidth) {//大图宽的一边
                    copperHeight = h / (w / miniatureWidth);

                    if (copperHeight >= miniatureHeight) {
                        copperWidth = miniatureWidth / (copperHeight / miniatureHeight);
                        copperHeight = miniatureHeight;
                    } else {
                        copperWidth = miniatureWidth;
                    }
                } else if (h < miniatureHeight) {//小标尺照片
                    copperWidth = w;
                    copperHeight = h;
                } else {
                    copperHeight = miniatureHeight;
                    copperWidth = w / (h / miniatureHeight);
                }
            } else {
                // Portrait sources taller than the frame fit to the frame height first, then
                // shrink to the frame width if still too wide.
                if (h > miniatureHeight) {//大图高的一边
                    copperWidth = w / (h / miniatureHeight);
                    if (copperWidth > miniatureWidth) {
                        copperHeight = miniatureHeight / (copperWidth / miniatureWidth);
                        copperWidth = miniatureWidth;
                    } else {
                        copperHeight = miniatureHeight;
                    }

                } else if (h < miniatureHeight) {//小标尺照片
                    copperWidth = w;
                    copperHeight = h;
                } else {
                    copperHeight = h / (w / miniatureWidth);
                    copperWidth = miniatureWidth;
                }
            }

            if(!StringUtils.isNotEmpty(scaleValue)){
                scaleValue = "1.00";
            }

            float scale = 1.00f;

            try{
                scale = Float.parseFloat(scaleValue);
            }catch (Exception err){

            }

            // The percentage rule from centerDraweeScaled applies here too; a change to either
            // method needs the same change in the other.
            if(scale>1){
                scale = scale / 100f;
            }

            RelativeLayout.LayoutParams params_pic = (RelativeLayout.LayoutParams) worksImageView.getLayoutParams();

            params_pic.width = (int) (copperWidth * scale + 0.5);
            params_pic.height = (int) (copperHeight * scale + 0.5);

            int x = ((RelativeLayout.LayoutParams) frameView.getLayoutParams()).leftMargin + (int) (frameView.getLayoutParams().width / 2f + 0.5);
            int y = ((RelativeLayout.LayoutParams) frameView.getLayoutParams()).topMargin + (int) (frameView.getLayoutParams().height / 2f + 0.5);

            params_pic.leftMargin = x - params_pic.width / 2;
            params_pic.topMargin = y - params_pic.height / 2;
            worksImageView.setLayoutParams(params_pic);
        }
        return worksImageView;
    }

}
