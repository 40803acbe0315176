/*
 * Wraps a text view's input connection so that deletions sent by the keyboard reach the emoji
 * support helper first. The wrapped connection performs a deletion only when the helper reports
 * that it did not handle it. The constructor also lets the helper update the editor info.
 */
package o;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

final class TextViewInputConnection extends InputConnectionWrapper {
    private final DeleteHelper helper;
    private final TextView textView;

    TextViewInputConnection(TextView view, InputConnection inputConnection, EditorInfo editorInfo) {
        // Uses a new default helper; the four-argument form lets a different helper be supplied.
        this(view, inputConnection, editorInfo, new DeleteHelper());
    }

    TextViewInputConnection(TextView view, InputConnection inputConnection, EditorInfo editorInfo,
                            DeleteHelper helper) {
        // Passing false marks the wrapper as not mutable, so its target stays the given
        // connection.
        super(inputConnection, false);
        textView = view;
        this.helper = helper;
        helper.setEditorInfo(editorInfo);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Short-circuit evaluation runs the wrapped deletion only when the helper returns false,
        // so a deletion is never applied twice.
        return helper.deleteText(this, editableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same path, but the true flag tells the helper that the lengths count code points rather
        // than UTF-16 units.
        return helper.deleteText(this, editableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable editableText() {
        // The editable text is read on each call rather than cached, so the helper always sees the
        // view's current text.
        return textView.getEditableText();
    }

    public static class DeleteHelper {
        public void setEditorInfo(EditorInfo editorInfo) {
            // Editor info is updated only when emoji support is configured; before that, this does
            // nothing.
            if (EmojiSupport.isConfigured()) {
                EmojiSupport.getInstance().updateEditorInfo(editorInfo);
            }
        }

        public boolean deleteText(InputConnection inputConnection, Editable editable, int i, int j, boolean convertToCodePoints) {
            return EmojiSupport.handleDeleteSurroundingText(inputConnection, editable, i, j, convertToCodePoints);
        }
    }
}
