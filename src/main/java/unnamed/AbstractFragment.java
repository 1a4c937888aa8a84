package unnamed;

import androidx.fragment.app.DialogFragment;

public class AbstractFragment extends DialogFragment {

    /**
     * Closes this dialog.
     */
    public void closeFragment() {
        dismiss();
    }
}
