package fragments;

/**
 * The home screen's name for the fragment base.
 */
public abstract class ScreenFragment extends Fragment {
}
