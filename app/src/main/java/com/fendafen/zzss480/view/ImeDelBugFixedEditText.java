/*
 * Routes every delete press to the listener, whether it arrives as a hardware key, a key event
 * sent by the input method, or a one-character deleteSurroundingText call. While a listener is
 * set, none of these paths deletes text itself, so the listener must do any deletion; with no
 * listener all three fall through to normal behaviour.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the delete key through OnDelKeyEventListener, also when the text is empty
 * and the input method sends deleteSurroundingText instead of a key event.
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && delKeyEventListener != null) {
            delKeyEventListener.onDeleteClick();
            // Returning true skips the default handling, so the character before the cursor is not
            // removed here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only the key-down half is reported, so one press gives one callback; the key-up
                // event passes through to the wrapped connection.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick();
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only the single-character backspace case (1 before, 0 after) is taken over;
                // longer or forward deletions go to the wrapped connection unchanged.
                if (beforeLength == 1 && afterLength == 0 && delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick();
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
