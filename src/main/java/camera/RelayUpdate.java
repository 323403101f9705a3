package camera;

/** An update passed along a relay. */
public class RelayUpdate {}
