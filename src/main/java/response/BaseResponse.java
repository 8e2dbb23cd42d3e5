/*
 * Holds a server reply's validated flag and its error message as public fields.
 */
package response;

public class BaseResponse {
    public boolean validated;
    public String errorMessage;
}
