package menus;

// A menu given to a menu callback.
public class MenuBuilder {
}
