package functions;

/**
 * One step of database work or a row mapping: takes the connection (or a value) and returns the
 * result.
 */
public interface DbFunction {
    Object invoke(Object obj);
}
