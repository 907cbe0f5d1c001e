// Plain stand-in for a Play services base internal named only by dead library code.
package api;

public class ServiceApiException extends Exception {
}
