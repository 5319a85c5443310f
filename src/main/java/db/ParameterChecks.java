package db;

// The same checks as intrinsics.Intrinsics.
public class ParameterChecks extends intrinsics.Intrinsics {
}
