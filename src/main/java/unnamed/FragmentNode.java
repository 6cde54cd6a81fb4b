package unnamed;

import android.content.Intent;

/** A fragment that takes activity and permission results. */
public interface FragmentNode {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
