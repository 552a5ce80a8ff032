/*
 * A reusable modal dialog that can show a title, a plain or HTML body, web content, a note, an
 * image, a rating bar, a text input and up to three buttons, and closes with an animated exit.
 * Each setter stores its value in a field and applies it to a view only once onCreate has found
 * the views. Setters can therefore be chained before show(), and onCreate replays every stored
 * value. For the text sections a null or empty value hides the view, while the buttons are hidden
 * only on null. A button click goes to its listener, or runs dismissWithAnimation when none is
 * set.
 */
package com.dravoza.portal.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.webkit.WebView;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.dravoza.portal.R;
import com.dravoza.portal.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public class MessageDialog extends Dialog implements View.OnClickListener {
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Fades the whole window rather than one view: each frame writes the window's
     * LayoutParams.alpha.
     */
    private Animation mOverlayOutAnim;

    /**
     * The window's content frame, found in onCreate; the exit animation moves it, and the exit
     * listener hides it and then restores it.
     */
    private View mDialogView;
    private WebView webView;
    private ShapeableImageView imageView;
    private MaterialTextView title, body, note;
    /**
     * Kept by the setters so onCreate can apply them once the views exist; a null leaves its
     * section hidden.
     */
    private String mTitleText;
    private String mContentText;
    private String mContentStringWebView;
    private String mCancelText;
    private String mConfirmText;
    private String mButtonActionText;
    private String mNoteText;
    /**
     * Zero means no rating bar is shown; any other value shows the bar set to it.
     */
    private float rating = 0.0F;
    ScaleRatingBar ratingBar;
    private Drawable imgDrawable;
    private MaterialButton send, cancel, buttonsAction;
    private NestedScrollView scroll;
    private OnSweetClickListener mActionClickListener, mCancelClickListener, mConfirmClickListener;
    private OnSweetResultListener onSweetResultListener;
    private String hintInput;
    private TextInputEditText inputEditText;
    private TextInputLayout inputLay;
    /**
     * Input type flags and minimum line count for the text field, stored together with hintInput.
     */
    int typeInput, minLines;

    /**
     * The dialog can be cancelled with back or a touch outside, and the animations are built once
     * per instance, so the same dialog can be reused.
     */
    public MessageDialog(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The casts need each anim resource to have a set as its root; any other root throws
        // ClassCastException here.
        mModalInAnim = (AnimationSet) AnimationUtils
                .loadAnimation(getContext(), R.anim.modal_in);
        mModalOutAnim = (AnimationSet) AnimationUtils
                .loadAnimation(getContext(), R.anim.modal_out);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden first so the content is not drawn again in its untransformed place before
                // the posted dismiss runs.
                mDialogView.setVisibility(View.GONE);
                // The dismiss is posted so it runs after this animation callback has returned.
                // Calling super.dismiss() skips any dismiss override. Once it is closed, the view
                // and the window alpha are put back, so the same dialog can be shown again.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        MessageDialog.super.dismiss();
                        mDialogView.setVisibility(View.VISIBLE);
                        WindowManager.LayoutParams wlp = getWindow().getAttributes();
                        wlp.alpha = 1;
                        getWindow().setAttributes(wlp);
                    }
                });
            }
        });

        // The alpha runs from 1 down to 0 over the duration; for example, an interpolated time of
        // 0.5 gives a half-transparent window.
        mOverlayOutAnim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                WindowManager.LayoutParams wlp = getWindow().getAttributes();
                wlp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(wlp);
            }
        };
        // This 120 ms fade runs at the same time as the modal-out animation, whose end is what
        // closes the dialog.
        mOverlayOutAnim.setDuration(120);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view_text);
        // The decor view's content frame, whose first child is the inflated layout;
        // dismissWithAnimation depends on that child existing.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        scroll = findViewById(R.id.scroll);
        imageView = findViewById(R.id.image);
        title = findViewById(R.id.title);

        body = findViewById(R.id.body);
        webView = findViewById(R.id.webView);
        note = findViewById(R.id.note);

        send = findViewById(R.id.btnSend);
        cancel = findViewById(R.id.btnCancel);
        buttonsAction = findViewById(R.id.buttons_action);
        ratingBar = findViewById(R.id.ratingBar);

        inputEditText = findViewById(R.id.input);
        inputLay = findViewById(R.id.layInput);

        cancel.setOnClickListener(this);
        send.setOnClickListener(this);
        buttonsAction.setOnClickListener(this);

        // All stored values are replayed here, so whatever was set before show() appears on first
        // display.
        setTitleText(mTitleText);
        setContentText(mContentText);
        // Runs after setContentText with the same text, so the body ends up showing the
        // HTML-parsed version. With no title set, both calls leave the title INVISIBLE, keeping
        // its space, even though setTitleText(null) just made it GONE.
        setContentTextHtml(mContentText);
        setContentWebView(mContentStringWebView);
        setCancelText(mCancelText);
        // The stored action text is applied as a hint, not as text, so a value from
        // setButtonActionText made before show() appears as a hint here.
        setButtonActionHint(mButtonActionText);
        setConfirmText(mConfirmText);
        setNoteText(mNoteText);
        setImage(imgDrawable);
        // A stored rating of 0 hides the bar.
        setRatingBarValue(rating);
        setInputEditText(hintInput, typeInput, minLines);

        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Needs onCreate to have run, because inputLay is only looked up there. The error stays until
     * the user edits the field.
     */
    public void setErrorInputEditText(String error) {
        inputLay.setErrorEnabled(true);
        inputLay.setError(error);
    }

    /**
     * Errors for the action button are shown as a toast, not on the button itself.
     */
    public void setErrorButtonAction(String error) {
        Utility.showToast(error, false);
    }

    /**
     * Reads the live field, so it must be called after the dialog has been created.
     */
    public String getTextInput() {
        return inputEditText.getText().toString();
    }

    public String getTextActionButton() {
        return buttonsAction.getText().toString();
    }


    /**
     * The hint is parsed as HTML. A null or empty hint hides the whole input layout, while the
     * type and line count are still stored.
     */
    public MessageDialog setInputEditText(String hint, int type, int minLine) {
        hintInput = hint;
        typeInput = type;
        minLines = minLine;
        if (inputLay != null) {
            if (hint != null) {
                if (hint.isEmpty()) {
                    inputLay.setVisibility(View.GONE);
                } else {
                    inputLay.setVisibility(View.VISIBLE);
                    inputEditText.setHint(Html.fromHtml(hintInput));
                    inputEditText.setInputType(typeInput);
                    inputEditText.setMinLines(minLines);
                    // A multi-line field gets top-start gravity so the text starts in the top
                    // corner instead of the vertical middle.
                    if (minLines > 1) {
                        inputEditText.setGravity(Gravity.TOP | Gravity.START);
                    }
                }
            } else {
                inputLay.setVisibility(View.GONE);
            }
            // Any edit clears the layout's error, so an error set by setErrorInputEditText lasts
            // only until the user types.
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    inputLay.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
        return this;
    }

    /**
     * The title is parsed as HTML; a null or empty title is GONE.
     */
    public MessageDialog setTitleText(String title) {
        mTitleText = title;
        if (this.title != null) {
            if (mTitleText != null) {
                if (mTitleText.isEmpty()) {
                    this.title.setVisibility(View.GONE);
                } else {
                    this.title.setVisibility(View.VISIBLE);
                    this.title.setText(Html.fromHtml(mTitleText));
                }
            } else {
                this.title.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Shows the body as plain text with no HTML parsing. It shares mContentText with
     * setContentTextHtml, so whichever runs last decides how the body is rendered.
     */
    public MessageDialog setContentText(String text) {
        mContentText = text;
        // With no title, the title is made INVISIBLE rather than GONE, so the layout keeps its
        // space.
        if (mTitleText == null && title != null) {
            title.setVisibility(View.INVISIBLE);
        }
        if (body != null) {
            if (mContentText != null) {
                if (mContentText.isEmpty()) {
                    this.body.setVisibility(View.GONE);
                } else {
                    this.body.setVisibility(View.VISIBLE);
                    this.body.setText(mContentText);
                }
            } else {
                this.body.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public MessageDialog setContentTextHtml(String text) {
        mContentText = text;
        if (mTitleText == null && title != null) {
            title.setVisibility(View.INVISIBLE);
        }
        if (body != null) {
            if (mContentText != null) {
                if (mContentText.isEmpty()) {
                    this.body.setVisibility(View.GONE);
                } else {
                    this.body.setVisibility(View.VISIBLE);
                    // Legacy mode separates block elements with blank lines.
                    this.body.setText(HtmlCompat.fromHtml(mContentText, HtmlCompat.FROM_HTML_MODE_LEGACY));

                }
            } else {
                this.body.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * The string is loaded as an inline HTML document with JavaScript enabled and no base URL. A
     * null or empty string hides the web view.
     */
    public MessageDialog setContentWebView(String text) {
        mContentStringWebView = text;
        if (mTitleText == null && title != null) {
            title.setVisibility(View.INVISIBLE);
        }
        if (webView != null) {
            if (mContentStringWebView != null) {
                if (mContentStringWebView.isEmpty()) {
                    this.webView.setVisibility(View.GONE);
                } else {
                    this.webView.setVisibility(View.VISIBLE);
                    this.webView.getSettings().setJavaScriptEnabled(true);
                    this.webView.loadDataWithBaseURL(null, mContentStringWebView, "text/html", "utf-8", null);
                }
            } else {
                this.webView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public MessageDialog setNoteText(String text) {
        mNoteText = text;
        if (note != null) {
            if (mNoteText != null) {
                if (mNoteText.isEmpty()) {
                    this.note.setVisibility(View.GONE);
                } else {
                    this.note.setVisibility(View.VISIBLE);
                    this.note.setText(mNoteText);
                }
            } else {
                this.note.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * For buttons only null hides the view; an empty string still shows the button, with no label.
     */
    public MessageDialog setCancelText(String text) {
        mCancelText = text;
        if (cancel != null) {
            if (mCancelText != null) {
                this.cancel.setVisibility(View.VISIBLE);
                this.cancel.setText(mCancelText);
            } else {
                this.cancel.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Sets the button's label. setButtonActionHint stores the same field but sets the hint
     * instead.
     */
    public MessageDialog setButtonActionText(String text) {
        mButtonActionText = text;
        if (buttonsAction != null) {
            if (mButtonActionText != null) {
                this.buttonsAction.setVisibility(View.VISIBLE);
                this.buttonsAction.setText(mButtonActionText);
            } else {
                this.buttonsAction.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public MessageDialog setButtonActionHint(String text) {
        mButtonActionText = text;
        if (buttonsAction != null) {
            if (mButtonActionText != null) {
                this.buttonsAction.setVisibility(View.VISIBLE);
                this.buttonsAction.setHint(mButtonActionText);
            } else {
                this.buttonsAction.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public MessageDialog setConfirmText(String text) {
        mConfirmText = text;
        if (send != null) {
            if (mConfirmText != null) {
                this.send.setVisibility(View.VISIBLE);
                this.send.setText(mConfirmText);
            } else {
                this.send.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Private because 0 doubles as "no bar"; setRatingBar is the public entry point.
     */
    private MessageDialog setRatingBarValue(float value) {
        rating = value;
        if (ratingBar != null) {
            if (rating != 0.0F) {
                this.ratingBar.setVisibility(View.VISIBLE);
                this.ratingBar.setRating(rating);
            } else {
                this.ratingBar.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * After creation it returns the bar's current value, which the user may have changed; before
     * creation it returns the stored value.
     */
    public float getRatingBar() {
        if (ratingBar != null) {
            return ratingBar.getRating();
        }
        return rating;
    }

    public MessageDialog setRatingBar(float value) {
        setRatingBarValue(value);
        return this;
    }

    public MessageDialog setImage(Drawable drawable) {
        imgDrawable = drawable;
        if (imageView != null) {
            if (drawable != null) {
                this.imageView.setVisibility(View.VISIBLE);
                this.imageView.setImageDrawable(imgDrawable);
            } else {
                this.imageView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Goes through setButtonActionHint, so the text becomes the button's hint.
     */
    public MessageDialog setActionButton(String text, OnSweetClickListener listener) {
        setButtonActionHint(text);
        setActionClickListener(listener);
        return this;
    }

    /**
     * The string resource is resolved through the dialog's context and then handled like the
     * String overload.
     */
    public MessageDialog setActionButton(@StringRes int resourceId, OnSweetClickListener listener) {
        setActionButton(getContext().getResources().getString(resourceId), listener);
        return this;
    }

    public MessageDialog setConfirmButton(String text, OnSweetClickListener listener) {
        setConfirmText(text);
        setConfirmClickListener(listener);
        return this;
    }

    public MessageDialog setConfirmButton(@StringRes int resourceId, OnSweetClickListener listener) {
        setConfirmButton(getContext().getResources().getString(resourceId), listener);
        return this;
    }

    public MessageDialog setCancelButton(String text, OnSweetClickListener listener) {
        setCancelText(text);
        setCancelClickListener(listener);
        return this;
    }

    public MessageDialog setCancelButton(@StringRes int resourceId, OnSweetClickListener listener) {
        setCancelButton(getContext().getResources().getString(resourceId), listener);
        return this;
    }

    public MessageDialog setActionClickListener(OnSweetClickListener listener) {
        mActionClickListener = listener;
        return this;
    }

    public MessageDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public MessageDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public MessageDialog setResultListener(OnSweetResultListener listener) {
        onSweetResultListener = listener;
        return this;
    }

    /**
     * Buttons are told apart by view id. A listener replaces the default dismissal, so a listener
     * that wants the dialog closed must call dismissWithAnimation itself.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(MessageDialog.this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btnSend) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(MessageDialog.this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.buttons_action) {
            if (mActionClickListener != null) {
                mActionClickListener.onClick(MessageDialog.this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    /**
     * The overlay animation is started on the layout child only so that its frames run and fade
     * the window. The modal-out listener is what actually dismisses the dialog. This needs
     * onCreate to have set mDialogView.
     */
    public void dismissWithAnimation() {
        ((ViewGroup) mDialogView).getChildAt(0).startAnimation(mOverlayOutAnim);
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * The callback gets the dialog, so it can read input, set errors or dismiss.
     */
    public interface OnSweetClickListener {
        void onClick(MessageDialog messageDialog);
    }

    public interface OnSweetResultListener {
        void onResultValue(String value);

        void onClick(MessageDialog messageDialog);
    }

}
