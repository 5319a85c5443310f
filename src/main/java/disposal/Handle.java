package disposal;

/**
 * Something that can be cancelled: a subscription, a scheduled task or a bag of them.
 */
public interface Handle {
    void dispose();
}
