/*
 * Holds a token string with its token type, turns it into an HTTP Authorization header value, and
 * defines value equality over both fields.
 */
package com.android.cts.gms.wallet.accounts;

import com.android.cts.gms.common.internal.ObjectUtils;

public final class AuthToken
{

    public AuthToken(String s, String s1)
    {
        tokenType = s;
        token = s1;
    }

    public final String toAuthorizationHeader()
    {
        // Types that begin with oauth2: produce a Bearer header and every other type the
        // GoogleLogin form; tokenType must be non-null here, although hashCode and equals accept
        // null.
        if(tokenType.startsWith("oauth2:"))
            return (new StringBuilder("Bearer ")).append(token).toString();
        else
            return (new StringBuilder("GoogleLogin auth=")).append(token).toString();
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        int k;
        int l;
        if(tokenType == null)
            k = 0;
        else
            k = tokenType.hashCode();
        // Uses the usual 31-based two-field hash with null counted as 0, so tokens that are equal
        // hash equally.
        l = 31 + k;
        if(token != null)
            i = token.hashCode();
        return l * 31 + i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if(this == obj)
        {
            flag = true;
        } else
        {
            flag = false;
            // Requires the exact same class and compares both fields with null-tolerant equality.
            if(obj != null)
                if(getClass() != obj.getClass())
                {
                    flag = false;
                } else
                {
                    AuthToken authtoken = (AuthToken)obj;
                    flag = false;
                    if(ObjectUtils.equal(tokenType, authtoken.tokenType))
                    {
                        boolean flag1 = ObjectUtils.equal(token, authtoken.token);
                        flag = false;
                        if(flag1)
                            flag = true;
                    }
                }
        }
        return flag;
    }

    private final String tokenType;
    public final String token;
}
