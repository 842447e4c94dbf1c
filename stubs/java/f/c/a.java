package f.c;

import android.view.View;

/** Stand-in for ButterKnife's internal Utils: finds a required view or fails naming the field. */
public class a {
  public static View a(View source, int id, String who) { // findRequiredView
    View view = source.findViewById(id);
    if (view == null) {
      throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
    }
    return view;
  }
  public static <T> T c(View source, int id, String who, Class<T> cls) { // findRequiredViewAsType
    return cls.cast(a(source, id, who));
  }
}
