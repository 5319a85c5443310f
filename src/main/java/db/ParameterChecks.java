package db;

// intrinsics.Intrinsics under another name.
public class ParameterChecks extends intrinsics.Intrinsics {
}
