package c.d.a;

import androidx.fragment.app.Fragment;

/** Stand-in for the app's obfuscated fragment base class. */
public class c_2 extends Fragment {}
