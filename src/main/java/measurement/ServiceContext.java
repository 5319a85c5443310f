package measurement;

/**
 * The service a measurement delegate (kind 10) is created for; the delegate does not read it.
 */
public final class ServiceContext {
}
