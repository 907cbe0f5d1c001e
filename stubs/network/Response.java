// Plain stand-in for a Volley internal named only by dead library code.
package network;

public class Response {
}
