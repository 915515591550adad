/*
 * Formats an EditText's text as its first two characters, then " / ", then the rest, as the user
 * types, and skips one change after a delete key press. The constructor's key listener sets
 * isDelete. afterTextChanged either clears that flag and returns, or strips existing " / "
 * separators, rebuilds the string and writes it back with itself detached so the write does not
 * re-trigger it. It must be added to the same EditText given to the constructor.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class DateExpiryTextWatcher implements TextWatcher {

    private static final String TAG = DateExpiryTextWatcher.class.getSimpleName();

    private EditText edTxt;
    private boolean isDelete;

    public DateExpiryTextWatcher(EditText edTxt) {
        this.edTxt = edTxt;

        // Remember a delete key press so the next text change is not reformatted
        this.edTxt.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isDelete = true;
                }
                // Returning false lets the delete key still remove the character normally.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // do nothings
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // do nothings
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The flag covers one change only, so the next typed character is formatted again.
        if (isDelete) {
            isDelete = false;
            return;
        }

        String text = editable.toString();
        if (text == null || text.length() <= 0) {
            edTxt.removeTextChangedListener(this);
            edTxt.setText("");
            edTxt.addTextChangedListener(this);
        } else {
            // Only the full three-character separator is removed; a lone slash or space the user
            // typed stays and counts as a character.
            String rawString = text.replace(" / ", "");

            String oneString = "";
            String twoString = "";

            // For example, "1225" gives "12" and "25" and is built as "12 / 25". "12" becomes "12
            // / " with a trailing separator, and "1" goes into twoString and comes back as "1".
            // Nothing limits the length of the tail.
            if (rawString.length() >= 2) {
                oneString = rawString.substring(0, 2);
                twoString = rawString.substring(2, rawString.length());
            } else if (rawString.length() > 0 && rawString.length() < 2) {
                twoString = rawString.substring(0, rawString.length());
            }

            StringBuffer sb = new StringBuffer();

            if (oneString != null && oneString.length() > 0) {
                sb.append(oneString);
                if (oneString.length() == 2) {
                    sb.append(" / ");
                }
            }

            if (twoString != null && twoString.length() > 0) {
                sb.append(twoString);
            }

            edTxt.removeTextChangedListener(this);
            edTxt.setText(sb.toString());
            // setText resets the cursor, so it is moved to the end and typing continues after the
            // separator.
            edTxt.setSelection(edTxt.getText().toString().length());
            edTxt.addTextChangedListener(this);
        }
    }
}
