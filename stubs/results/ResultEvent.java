// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package results;

public class ResultEvent {
}
