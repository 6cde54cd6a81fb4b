package unnamed;

import android.content.Intent;

/** A fragment that takes activity results. */
public interface FragmentNode {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
