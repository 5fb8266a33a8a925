/*
 * Vertical editor whose children, in order, are EditTexts and image rows, turned into one string
 * by getRichEditData. init makes this view its own container and adds one starting EditText. Each
 * EditText made by createEditText shares the same key listener, which on backspace at position 0
 * removes an image row just before it or merges its text into the EditText before it. It also
 * shares a focus listener that records the last focused EditText. Any ACTION_UP passing through
 * the layout notifies an optional LayoutClickListener.
 */
package com.calmefen.www.app.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.utils.ImageFileUtils;

/***
 * 编辑控件 LinearLayout垂直布局中包含EditText和插入的ImageView
 */
public class RichTextEditor extends InterceptLinearLayout {
    /**
     * Animates child adds and removals, and also blocks image removal while it runs.
     */
    private LayoutTransition layoutTransition;
    /**
     * Set only when an EditText gains focus and never cleared, so it keeps the last one focused.
     */
    private EditText focusedEditText;

    private View.OnKeyListener  keyListener;
    private View.OnFocusChangeListener focusListener;

    private LinearLayout container;
    /**
     * Tag for each new EditText: the first gets 1, then 2, and so on.
     */
    private int idCounter = 1;
    private LayoutInflater inflater;

    /**
     * Horizontal padding for new EditTexts. init sets it before the first createEditText, which
     * reads it.
     */
    private int padding = 0;
    private Context context;

    private LayoutClickListener layoutClickListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    /**
     * Inflated with no parent. keyListener and focusListener must already exist, or the new
     * EditText gets null listeners.
     */
    private EditText createEditText(String hint, int paddingTop) {
        EditText editText = (EditText) inflater.inflate(R.layout.richtextedit_textview, null);
        editText.setOnKeyListener(keyListener);
        editText.setTag(idCounter++);
        editText.setPadding(padding, paddingTop, padding, 0);
        editText.setHint(hint);
        editText.setOnFocusChangeListener(focusListener);
        return editText;
    }


    /**
     * Order matters here: container must be set before setupTransition uses it, and the listeners
     * and padding must be ready before the first EditText is created.
     */
    private void init() {
        inflater = LayoutInflater.from(context);
        container = this;
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        setupTransition();
        keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //监听删除键，合并文字段落
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    EditText editText = (EditText) v;
                    RichTextEditor.this.handleBackspace(editText);
                }
                // Returning false lets the EditText still handle the delete key itself.
                return false;
            }
        };
        focusListener = new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedEditText = (EditText) v;
                }
            }
        };
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        padding = dpToPx(10);
        EditText firstEditText = createEditText("支持图文混排", dpToPx(10));
        container.addView(firstEditText, layoutParams);
    }

    /**
     * Acts only when the caret is at the start. For the first child, getChildAt(-1) returns null
     * and nothing happens. Example merge: previous "ab" and current "cd" give "abcd" with the
     * caret at 2.
     */
    private void handleBackspace(EditText editText) {
        if (editText.getSelectionStart() == 0) {
            int editIndex = this.container.indexOfChild(editText);
            View targetView = this.container.getChildAt(editIndex - 1);
            if (targetView != null) {
                // A RelativeLayout child is treated as an image row.
                if (targetView instanceof RelativeLayout) {
                    this.removeImageView(targetView);
                } else if (targetView instanceof EditText) {
                    String editStr = editText.getText().toString();
                    EditText preEdit = (EditText) targetView;
                    String preStr = preEdit.getText().toString();
                    // The transition is turned off so this removal is not animated, then restored
                    // straight after.
                    RichTextEditor.this.container.setLayoutTransition(null);
                    RichTextEditor.this.container.removeView(editText);
                    RichTextEditor.this.container.setLayoutTransition(RichTextEditor.this.layoutTransition);
                    preEdit.setText(preStr + editStr);
                    preEdit.requestFocus();
                    preEdit.setSelection(preStr.length(), preStr.length());
                }
            }
        }
    }

    private void removeImageView(View view) {
        // The removal is skipped while a transition is running.
        if (!this.layoutTransition.isRunning()) {
            int viewIndex = this.container.indexOfChild(view);
            this.container.removeView(view);
        }
    }

    private void setupTransition() {
        this.layoutTransition = new LayoutTransition();
        this.container.setLayoutTransition(this.layoutTransition);
        this.layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                transition.isRunning();
            }
        });
        this.layoutTransition.setDuration(300L);
    }


    /**
     * Adds 0.5 before truncating to round. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dpToPx(float dpValue) {
        return (int) (dpValue * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 对外提供的接口, 生成编辑数据
     */
    public String getRichEditData() {
        // Text is appended raw with no separators or escaping. Each image adds "\r" and an img tag
        // built from its String tag and size. Example: "Hi" then /a.jpg at 100x50 gives "Hi\r<img
        // src='/a.jpg' width='100' height='50' class='articleimg'>".
        StringBuilder builder = new StringBuilder();
        int num = this.container.getChildCount();
        for (int index = 0; index < num; ++index) {
            View itemView = this.container.getChildAt(index);
            if (itemView instanceof EditText) {
                EditText item = (EditText) itemView;
                builder.append(item.getText().toString());
            } else if (itemView instanceof RelativeLayout) {
                SimpleDraweeView item = (SimpleDraweeView) itemView.findViewById(R.id.edit_imageView);
                String imgPath = (String) item.getTag();
                // The tag must be a String path, and the result must hold width at index 0 and
                // height at index 1.
                int[] imageSize = ImageFileUtils.getImageSize(imgPath);
                builder.append("\r")
                        .append("<img src='")
                        .append(imgPath)
                        .append("' ")
                        .append("width='")
                        .append(imageSize[0])
                        .append("' height='")
                        .append(imageSize[1])
                        .append("' ")
                        .append("class='articleimg'>");
            }
        }
        return builder.toString();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Fires for any ACTION_UP in the layout, including ones over child EditTexts, before
        // normal interception runs.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (layoutClickListener != null) {
                layoutClickListener.onLayoutClick();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setIntercept(boolean intercept) {
        super.setIntercept(intercept);
    }

    public void setLayoutClickListener(LayoutClickListener layoutClickListener) {
        this.layoutClickListener = layoutClickListener;
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. context is stored before init because init inflates with it.
     */
    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public interface LayoutClickListener {
        void onLayoutClick();
    }
}
