package ai.cuadra.api.http;

import io.apimatic.coreinterfaces.http.HttpHeaders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The headers of an HTTP request or response. A name may carry several values, and names compare
 * without regard to case, as HTTP wants; a name keeps the case in which it was first added.
 */
public class Headers implements HttpHeaders {

    private Map<String, List<String>> headers =
            new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Default constructor.
     */
    public Headers() {
    }

    /**
     * Constructor that copies the given map of names to values.
     * @param headers Map of header names to their values
     */
    public Headers(Map<String, List<String>> headers) {
        addAllFromMultiMap(headers);
    }

    /**
     * Copy constructor.
     * @param headers Headers to copy
     */
    public Headers(Headers headers) {
        this(headers.asMultimap());
    }

    /**
     * Tells whether a header of the given name is present.
     * @param headerName Name of the header
     * @return true if the header is present
     */
    public boolean has(String headerName) {
        return this.headers.containsKey(headerName);
    }

    /**
     * @return The names of all headers
     */
    public Set<String> names() {
        return new HashSet<String>(this.headers.keySet());
    }

    /**
     * @param headerName Name of the header
     * @return The first value of the header, or null when it is absent
     */
    public String value(String headerName) {
        List<String> values = this.headers.get(headerName);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * @param headerName Name of the header
     * @return All values of the header, or null when it is absent
     */
    public List<String> values(String headerName) {
        List<String> values = this.headers.get(headerName);
        return values == null ? null : new ArrayList<String>(values);
    }

    /**
     * @return A map of each header name to its first value
     */
    public Map<String, String> asSimpleMap() {
        Map<String, String> map = new HashMap<String, String>();
        for (String name : this.headers.keySet()) {
            map.put(name, value(name));
        }
        return map;
    }

    /**
     * @return A copy of the headers as a map of each name to all its values
     */
    public Map<String, List<String>> asMultimap() {
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        for (Map.Entry<String, List<String>> entry : this.headers.entrySet()) {
            map.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
        }
        return map;
    }

    /**
     * Adds a value to a header, keeping the values it already has.
     * @param headerName Name of the header
     * @param value Value to add
     */
    public void add(String headerName, String value) {
        List<String> values = this.headers.get(headerName);
        if (values == null) {
            values = new ArrayList<String>();
            this.headers.put(headerName, values);
        }
        values.add(value);
    }

    /**
     * Adds values to a header, keeping the values it already has.
     * @param headerName Name of the header
     * @param values Values to add
     */
    public void add(String headerName, List<String> values) {
        for (String value : values) {
            add(headerName, value);
        }
    }

    /**
     * Adds one value for each name of the map.
     * @param headers Map of header names to values
     */
    public void addAllFromMap(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Adds all values for each name of the map.
     * @param headers Map of header names to lists of values
     */
    public void addAllFromMultiMap(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Adds all values of the given headers.
     * @param headers Headers to add
     */
    public void addAll(HttpHeaders headers) {
        addAllFromMultiMap(headers.asMultimap());
    }

    /**
     * Removes a header.
     * @param headerName Name of the header
     * @return The values it had, or null when it was absent
     */
    public List<String> remove(String headerName) {
        return this.headers.remove(headerName);
    }

    /**
     * Converts this Headers into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return "Headers [headers=" + headers + "]";
    }
}
