-- Dades d'exemple per al client Exemple: dos temes arrel amb fills i tres matèries,
-- en català i traduïts al castellà (es) i a l'anglès (en).
INSERT INTO rsc_seccio (sec_codi, sec_codsec) VALUES (1, NULL);
INSERT INTO rsc_seccio (sec_codi, sec_codsec) VALUES (2, NULL);
INSERT INTO rsc_seccio (sec_codi, sec_codsec) VALUES (11, 1);
INSERT INTO rsc_seccio (sec_codi, sec_codsec) VALUES (12, 1);
INSERT INTO rsc_seccio (sec_codi, sec_codsec) VALUES (21, 2);

INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (1, 'ca', 'Ciutadania');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (1, 'es', 'Ciudadanía');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (1, 'en', 'Citizens');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (2, 'ca', 'Empreses');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (2, 'es', 'Empresas');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (2, 'en', 'Business');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (11, 'ca', 'Educació');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (11, 'es', 'Educación');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (11, 'en', 'Education');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (12, 'ca', 'Salut');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (12, 'es', 'Salud');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (12, 'en', 'Health');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (21, 'ca', 'Ajudes a la contractació');
INSERT INTO rsc_trasec (tse_codsec, tse_codidi, tse_titulo) VALUES (21, 'es', 'Ayudas a la contratación');

INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (1, 'ca', 'Habitatge', 'Compra i lloguer d''habitatge');
INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (1, 'es', 'Vivienda', 'Compra y alquiler de vivienda');
INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (1, 'en', 'Housing', 'Buying and renting a home');
INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (2, 'ca', 'Treball', 'Ofertes de feina i formació');
INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (2, 'es', 'Trabajo', 'Ofertas de empleo y formación');
INSERT INTO rsc_tramat (tma_codmat, tma_codidi, tma_nombre, tma_descri) VALUES (300, 'ca', 'Ajudes i subvencions', 'Convocatòries obertes');
