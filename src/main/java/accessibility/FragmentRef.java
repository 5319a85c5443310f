package accessibility;

// A fragment looked up by id.
public final class FragmentRef {
}
