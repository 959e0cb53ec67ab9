/*
 * Empty type in the shifts list package, with no fields or methods.
 */
package app.ui.shifts.list;

public class Shift {
}
