package com.evsaza.ymdj_client.entity;

/**
 * Read-only pair of a key id and its public key text, exposed through getters only.
 */
public class PublicKeyBean {

    private String keyId;
    private String publicKey;

    public String getKeyId() {
        return keyId;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
