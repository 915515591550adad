/*
 * Formats an EditText's text as groups of four characters joined by dashes as the user types, and
 * skips formatting once after a delete key press. The constructor installs a key listener that
 * sets isDelete. On the next change, afterTextChanged clears that flag and returns; otherwise it
 * strips dashes, splits the rest into pieces of four and writes the rebuilt string back. The
 * watcher detaches itself around setText so its own write does not fire it again. It must be added
 * with addTextChangedListener to the same EditText given to the constructor, since it writes to
 * that field and re-adds itself there.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class CCNumberTextWatcher implements TextWatcher {

    private static final String TAG = CCNumberTextWatcher.class.getSimpleName();

    private EditText edTxt;
    private boolean isDelete;

    public CCNumberTextWatcher(EditText edTxt) {

        this.edTxt = edTxt;

        // Remember a delete key press so the next text change is not reformatted
        this.edTxt.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isDelete = true;
                }
                // Returning false lets the delete key still be handled normally, so the character
                // is removed.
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

        // The flag covers one change only; clearing it here makes the next typed character be
        // formatted again.
        if (isDelete) {
            isDelete = false;
            return;
        }

        String text = editable.toString();
        // An empty field is written back as empty with the watcher detached, so no formatting
        // happens on it.
        if (text == null || text.length() <= 0) {
            edTxt.removeTextChangedListener(this);
            edTxt.setText("");
            edTxt.addTextChangedListener(this);
        } else {
            // Dashes already in the text are stripped so the characters are regrouped from
            // scratch; any other characters are kept and counted.
            String rawString = text.replace("-", "");

            String oneString = "";
            if (rawString.length() >= 4) {
                oneString = rawString.substring(0, 4);
            } else if (rawString.length() < 4) {
                oneString = rawString.substring(0, rawString.length());
            }

            String twoString = "";
            if (rawString.length() >= 8) {
                twoString = rawString.substring(4, 8);
            } else if (rawString.length() > 4 && rawString.length() < 8) {
                twoString = rawString.substring(4, rawString.length());
            }

            String threeString = "";
            String forString = "";
            // Characters past the twelfth all go into forString with no further dashes. With 9 to
            // 11 characters, the tail after the eighth also lands in forString, which gives the
            // same output because a group shorter than 4 gets no dash.
            if (rawString.length() >= 12) {
                threeString = rawString.substring(8, 12);
                forString = rawString.substring(12, rawString.length());
            } else if (rawString.length() > 8 && rawString.length() < 12) {
                forString = rawString.substring(8, rawString.length());
            }

            // For example, "123456789" splits into "1234", "5678", "" and "9" and is built as
            // "1234-5678-9". "12345678" becomes "1234-5678-", with a trailing dash because a full
            // group always gets one.
            StringBuffer sb = new StringBuffer();

            if (oneString != null && oneString.length() > 0) {
                sb.append(oneString);
                if (oneString.length() == 4) {
                    sb.append("-");
                }
            }

            if (twoString != null && twoString.length() > 0) {
                sb.append(twoString);
                if (twoString.length() == 4) {
                    sb.append("-");
                }
            }

            if (threeString != null && threeString.length() > 0) {
                sb.append(threeString);
                if (threeString.length() == 4) {
                    sb.append("-");
                }
            }

            if (forString != null && forString.length() > 0) {
                sb.append(forString);
            }

            edTxt.removeTextChangedListener(this);
            edTxt.setText(sb.toString());
            // setText resets the cursor, so it is moved to the end; an edit in the middle also
            // leaves the cursor at the end.
            edTxt.setSelection(edTxt.getText().toString().length());
            edTxt.addTextChangedListener(this);
        }
    }
}
