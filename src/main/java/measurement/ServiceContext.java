package measurement;

// A measurement delegate's service.
public final class ServiceContext {
}
