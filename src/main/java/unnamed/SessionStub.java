/*
 * Type that extends KH and implements ContextSource and ResourceContract. Every accessor body is
 * `throw null`, so each of its ten getters raises NullPointerException when called.
 */
package unnamed;

public class SessionStub
    extends KH
    implements ContextSource, ResourceContract
{
    public KeyWrapperImpl getRequestParams()
    {
        throw null;
    }

    public ResponseParams getResponseParams()
    {
        throw null;
    }

    public DI getKeyInfo()
    {
        throw null;
    }

    public DerOctetString getSigningInfo()
    {
        throw null;
    }

    public JK getMetadata()
    {
        throw null;
    }

    public KeyWrapperImpl getHeaderParams()
    {
        throw null;
    }

    public ResponseParams getBodyParams()
    {
        throw null;
    }

    public AlgorithmDataSequence getCertificateChain()
    {
        throw null;
    }

    public ChecksumModel getChecksum()
    {
        throw null;
    }

    public int getVersion()
    {
        throw null;
    }
}
