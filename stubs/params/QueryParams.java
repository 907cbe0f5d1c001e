// Stand-in for Firebase Realtime Database's QueryParams (not served on Maven Central): the ordering index and the
// start/end bounds of a query.
package params;

public class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    public Object index;
    public Object indexStartValue;
    public String indexStartName;
    public Object indexEndValue;
    public String indexEndName;

    public QueryParams copy() {
        QueryParams p = new QueryParams();
        p.index = index;
        p.indexStartValue = indexStartValue;
        p.indexStartName = indexStartName;
        p.indexEndValue = indexEndValue;
        p.indexEndName = indexEndName;
        return p;
    }

    public boolean hasStart() {
        return indexStartValue != null;
    }

    public boolean hasEnd() {
        return indexEndValue != null;
    }

    public boolean isValid() {
        return !(hasStart() || hasEnd()) || index != null;
    }
}
