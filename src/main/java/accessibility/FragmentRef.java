package accessibility;

/**
 * A fragment a kind-26 delegate looks up by id (getCachedFragment, getPendingFragment).
 */
public final class FragmentRef {
}
