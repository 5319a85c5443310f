package sqlite;

/**
 * A database connection that prepares statements.
 */
public interface SqlDatabase {
    SqlStatement prepare(String sql);
}
