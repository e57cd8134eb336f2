/*
 * Empty class with no fields or methods.
 */
package e.ads.support;

public class Placeholder {
}
