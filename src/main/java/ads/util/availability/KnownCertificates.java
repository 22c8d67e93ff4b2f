package ads.util.availability;

/**
 * Known certificates that remote certificates are compared against.
 */
public final class KnownCertificates {

    public static final CertificateBytes[] CERTIFICATES = new CertificateBytes[]{
            new PrimaryCertificate(CertificateBytes.toBytes("")),
            new SecondaryCertificate(CertificateBytes.toBytes(""))};
}
