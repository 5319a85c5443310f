package factory;

/**
 * A provider that builds or hands on its object.
 */
public interface InstanceFactory extends provider.InstanceProvider {
}
